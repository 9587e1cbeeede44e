/*
 * Holds a single mutable static int field, zero by default.
 */
package com.whl.quickjs.wrapper;

public class _u6dfu6e7u6e2u6e7u6e2 {
    public static int _ۣۣۢۤ;
}
