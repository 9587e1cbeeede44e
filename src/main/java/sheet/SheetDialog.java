/*
 * A dialog that makes its bottom sheet behavior and a FrameLayout container when it is built.
 */
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// A dialog holding a bottom sheet.
public class SheetDialog extends Dialog {
    /**
     * Stays null until some code assigns a callback; nothing here creates one.
     */
    public InsetsCallback insetsCallback;
    public BottomSheetBehavior behavior = new BottomSheetBehavior();
    public View container;

    public SheetDialog(Context context) {
        super(context);
        container = new FrameLayout(context);
    }
}
