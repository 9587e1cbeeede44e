/*
 * Read access to a content payload's flags, clip, source and platform ContentInfo.
 */
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentCompat {
    int getFlags();

    ClipData getClip();

    ContentInfo getContentInfo();

    int getSource();
}
