/*
 * Returns a fixed int constant XORed with another holder class's static int.
 */
package com.hierynomus.smbj.common;

import okhttp3.internal.platform._u6dfu6e6u6e4u6e2u6e2;

public class _u6dfu6e0u6e1u6dfu6e7 {
    public static int _۟ۤۧ() {
        return 0x2F4 ^ _u6dfu6e6u6e4u6e2u6e2._۟ۥۤۧ;
    }
}
