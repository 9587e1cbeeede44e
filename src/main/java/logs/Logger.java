/*
 * Writes messages to the debug log; String.valueOf turns a null message into "null".
 */
package logs;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.d("Logger", String.valueOf(message));
    }
}
