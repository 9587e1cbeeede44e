/*
 * Adds a string's hash to a running hash, then scales the sum; a null value throws.
 */
package media;

public final class HashUtil {
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
