// Stands in for com.google.android.material.behavior.SwipeDismissBehavior (com.google.android.material:material).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    // 0 start to end, 1 end to start, 2 either way.
    public int swipeDirection = 2;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
