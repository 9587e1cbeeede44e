package scan;

import android.app.Activity;

// A barcode capture running on the scanner screen.
public class ScanCapture {
    public final Activity activity;
    public final boolean saveImage;

    public ScanCapture(Activity activity, boolean saveImage) {
        this.activity = activity;
        this.saveImage = saveImage;
    }

    public void finish() {
        activity.finish();
    }
}
