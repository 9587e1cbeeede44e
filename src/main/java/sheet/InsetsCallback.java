package sheet;

import android.view.View;
import android.view.Window;

import viewcompat.InsetsState;

// A sheet callback that applies its insets to the sheet container of the window it is attached to.
public class InsetsCallback {
    public View container;
    public InsetsState insets;
    public Window window;

    public InsetsCallback(View container, InsetsState insets) {
        this.container = container;
        this.insets = insets;
    }

    public void attach(Window window) {
        this.window = window;
    }
}
