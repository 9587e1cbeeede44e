/*
 * Returns a fixed int constant XORed with the static FileSeed seed.
 */
package com.hierynomus.protocol.transport;

import fileseed.FileSeed;

public class _u6e2u6e8u6e6u6e0 {
    public static int _۟ۦۧ۟ۤ() {
        return 0xFFFFFF8C ^ FileSeed.seed;
    }
}
