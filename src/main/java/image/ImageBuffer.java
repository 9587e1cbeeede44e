package image;

// The raw YUV bytes of a camera frame.
public class ImageBuffer {
    public final byte[] data;
    public final int width;
    public final int height;

    public ImageBuffer(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
