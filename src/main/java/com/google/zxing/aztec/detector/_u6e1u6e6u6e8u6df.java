/*
 * Holds a single mutable static int field, zero until assigned.
 */
package com.google.zxing.aztec.detector;

public class _u6e1u6e6u6e8u6df {
    public static int ۦۨۤۢ;
}
