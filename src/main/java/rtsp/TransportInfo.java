/*
 * Holds the URI of one track's transport; the field stays mutable.
 */
package rtsp;

import android.net.Uri;

public class TransportInfo {
    public Uri uri;

    public TransportInfo(Uri uri) {
        this.uri = uri;
    }
}
