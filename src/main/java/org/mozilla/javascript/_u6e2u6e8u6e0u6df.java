/*
 * Holds a single public static int, open to reads and writes anywhere.
 */
package org.mozilla.javascript;

public class _u6e2u6e8u6e0u6df {
    public static int _۟ۧ۠ۨ۠;
}
