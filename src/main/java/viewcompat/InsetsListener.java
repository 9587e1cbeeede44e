/*
 * Callback that takes a view and its insets and returns an InsetsState.
 */
package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetsState applyInsets(View view, InsetsState insets);
}
