/*
 * Fails fast on null, naming the argument, and otherwise returns it unchanged.
 */
package check;

public final class Args {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
        return value;
    }
}
