// Stands in for com.google.android.material.floatingactionbutton.FloatingActionButton (com.google.android.material:material).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /**
     * Only ImageButton's constructor runs; the material constructor also reads the floating action
     * button's styled attributes.
     */
    public FloatingActionButton(Context context) {
        super(context);
    }
}
