/*
 * Throws NullPointerException naming the parameter when a value required to be non-null is null.
 */
package checks;

public final class Params {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
