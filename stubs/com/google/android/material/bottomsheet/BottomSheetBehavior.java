// Stands in for com.google.android.material.bottomsheet.BottomSheetBehavior (com.google.android.material:material).
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

/**
 * Unlike the material class, this stub is not generic and does not extend
 * CoordinatorLayout.Behavior.
 */
public class BottomSheetBehavior {
    public ArrayList<Object> callbacks = new ArrayList<>();
}
