package error;

import dialog.InfoDialogHelper;

// A screen that shows its errors through a dialog helper.
public class ErrorHost {
    public InfoDialogHelper holder;
}
