package scan;

import com.google.zxing.Result;

// A decoded barcode and the frame it came from.
public class ScanResult {
    public final Result result;
    public final FrameData frame;

    public ScanResult(Result result, FrameData frame) {
        this.result = result;
        this.frame = frame;
    }
}
