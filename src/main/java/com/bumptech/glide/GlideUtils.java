package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class GlideUtils {
    // The local file behind a picked file or content Uri (a content Uri's _data column).
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
