/*
 * Declares a single callback method that takes a swiped view and returns a boolean.
 */
package swipe;

import android.view.View;

public interface SwipeCallback {
    boolean swipeOut(View child);
}
