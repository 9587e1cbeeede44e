/*
 * Holds one public static int of flags that any code may set.
 */
package net.engio.mbassy.listener;

public class ListenerFlags {
    public static int flags;
}
