/*
 * Holds one mutable static int seed, zero until something assigns it.
 */
package com.hierynomus.smbj.auth;

public class SmbAuthSeeds {
    public static int seed;
}
