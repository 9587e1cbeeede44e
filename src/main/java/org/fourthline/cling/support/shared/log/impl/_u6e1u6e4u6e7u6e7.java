/*
 * Returns a shared static int XORed with a fixed constant, recomputed on every call.
 */
package org.fourthline.cling.support.shared.log.impl;

import okhttp3.internal.platform._u6dfu6e6u6e4u6e2u6e2;

public class _u6e1u6e4u6e7u6e7 {
    public static int _۟ۦۣۢۨ() {
        return 0xFFFFFD91 ^ _u6dfu6e6u6e4u6e2u6e2._۟ۥۤۧ;
    }
}
