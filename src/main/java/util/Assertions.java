/*
 * Throws IllegalStateException when a condition is false, and logs errors with their throwable.
 */
package util;

import android.util.Log;

public final class Assertions {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
