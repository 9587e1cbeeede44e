/*
 * The device's API level, read once when the class loads.
 */
package util;

import android.os.Build;

public final class Api {
    public static final int level = Build.VERSION.SDK_INT;
}
