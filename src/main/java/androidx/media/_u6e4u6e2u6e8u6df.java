/*
 * Returns a fixed int constant XORed with the shared FunctionSeed seed.
 */
package androidx.media;

import functionseed.FunctionSeed;

public class _u6e4u6e2u6e8u6df {
    public static int _ۧۨۢۧ() {
        return 0xFFFFFDB3 ^ FunctionSeed.seed;
    }
}
