/*
 * Holds one mutable static int, which defaults to zero.
 */
package com.google.zxing.maxicode;

public class _u6e8u6e5u6e1u6e0 {
    public static int _۠ۦ۟ۡ;
}
