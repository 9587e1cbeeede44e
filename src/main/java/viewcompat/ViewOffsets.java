/*
 * Static helper that shifts a view horizontally by dx pixels using offsetLeftAndRight.
 */
package viewcompat;

import android.view.View;

public final class ViewOffsets {
    public static void offsetHorizontally(View view, int dx) {
        view.offsetLeftAndRight(dx);
    }
}
