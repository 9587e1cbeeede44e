/*
 * Holds one public static int seed, shared and writable by any code.
 */
package seeds;

public class SeedHolder {
    public static int seed;
}
