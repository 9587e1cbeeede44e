/*
 * Returns a fixed int constant XORed with a static int held elsewhere.
 */
package com.whl.quickjs.android;

import org.mozilla.javascript._u6e2u6e8u6e0u6df;

public class _u6dfu6e5u6e2u6df {
    public static int _ۡۡۧۦ() {
        return 0xFFFFFE6B ^ _u6e2u6e8u6e0u6df._۟ۧ۠ۨ۠;
    }
}
