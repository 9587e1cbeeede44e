package dialog;

import alert.MessageDialog;

public class InfoDialogHelper {
    // The dialog on screen, or null.
    public MessageDialog dialog;
}
