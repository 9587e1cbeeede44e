/*
 * Holds one shared static int, read by an XOR in another class.
 */
package okhttp3.internal.platform;

public class _u6dfu6e6u6e4u6e2u6e2 {
    public static int _۟ۥۤۧ;
}
