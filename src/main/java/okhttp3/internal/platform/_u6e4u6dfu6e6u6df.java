/*
 * Holds one public static int that any code may read or set.
 */
package okhttp3.internal.platform;

public class _u6e4u6dfu6e6u6df {
    public static int _۟ۢۢۤۢ;
}
