/*
 * A dialog type built on the base dialog that adds no behaviour of its own.
 */
package alert;

import android.content.Context;

public class MessageDialog extends BaseDialog {
    public MessageDialog(Context context) {
        super(context);
    }
}
