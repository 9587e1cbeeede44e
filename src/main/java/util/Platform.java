package util;

import android.os.Build;

public final class Platform {
    // The device's API level; tests may set it.
    public static int sdkInt = Build.VERSION.SDK_INT;

    private static final String[] TRACK_TYPES = {"unknown", "default", "audio", "video", "text", "image"};

    // Names track types -1 (unknown) to 4 (image).
    public static String trackTypeName(int trackType) {
        return TRACK_TYPES[trackType + 1];
    }
}
