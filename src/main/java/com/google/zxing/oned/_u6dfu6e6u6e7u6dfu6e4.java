/*
 * Returns a fixed int constant XORed with the shared MaskHolder value.
 */
package com.google.zxing.oned;

import mask.MaskHolder;

public class _u6dfu6e6u6e7u6dfu6e4 {
    public static int _۟ۥۡۢۤ() {
        return 0xFFFFFE2A ^ MaskHolder.value;
    }
}
