/*
 * Describes a media format by its MIME type, which chooses the decoder.
 */
package format;

public class Format {
    public String mimeType;

    public Format(String mimeType) {
        this.mimeType = mimeType;
    }
}
