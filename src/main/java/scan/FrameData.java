package scan;

import image.ImageBuffer;

// A camera frame: its pixels, YuvImage format and rotation in degrees.
public class FrameData {
    public final ImageBuffer buffer;
    public final int format;
    public final int rotation;

    public FrameData(ImageBuffer buffer, int format, int rotation) {
        this.buffer = buffer;
        this.format = format;
        this.rotation = rotation;
    }
}
