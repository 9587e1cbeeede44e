/*
 * Collects a content payload's extras, flags and link URI, then builds a holder.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setLinkUri(Uri uri);

    ContentInfoHolder build();
}
