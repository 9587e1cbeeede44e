/*
 * Holds one public static int value, shared and writable by any code.
 */
package seed;

public class SeedHolder {
    public static int value;
}
