/*
 * Holds a picture metadata entry read from a binary layout of int fields and length-prefixed
 * strings and bytes: picture type, MIME type, description, width, height, depth, colors, and the
 * picture data. read consumes these fields in a fixed order from a ByteReader, while writeTo
 * passes only the type and data to a MetadataWriter. Equality compares every field, including the
 * data by content, and hashCode mixes the same fields, so equal frames hash alike.
 */
package metadata;

import media.MediaFormat;
import media.HashUtil;
import media.MetadataEntry;
import media.MetadataWriter;
import media.StringUtil;

import util.ByteReader;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements MetadataEntry {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colors;

    public final byte[] data;

    public PictureFrame(
            int pictureType,
            String mimeType,
            String description,
            int width,
            int height,
            int depth,
            int colors,
            byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colors = colors;
        this.data = data;
    }

    /**
     * Fields must be read in exactly this order, because each string is preceded by its byte
     * length. The MIME type is read as US-ASCII and passed through StringUtil.trimNulls, and the
     * description is read as UTF-8. The data length sizes a new array that is filled from offset
     * 0, and a negative length throws NegativeArraySizeException.
     */
    public static PictureFrame read(ByteReader reader) {
        int pictureType = reader.readInt();
        int mimeTypeLength = reader.readInt();
        String mimeType = StringUtil.trimNulls(reader.readString(StandardCharsets.US_ASCII, mimeTypeLength));
        int descriptionLength = reader.readInt();
        String description = reader.readString(StandardCharsets.UTF_8, descriptionLength);
        int width = reader.readInt();
        int height = reader.readInt();
        int depth = reader.readInt();
        int colors = reader.readInt();
        int pictureDataLength = reader.readInt();
        byte[] pictureData = new byte[pictureDataLength];
        reader.readBytes(0, pictureData, pictureDataLength);
        return new PictureFrame(pictureType, mimeType, description, width, height, depth, colors, pictureData);
    }

    @Override
    public void writeTo(MetadataWriter writer) {
        // Only the picture type and the raw data reach the writer. The MIME type, description and
        // dimensions are not passed.
        writer.write(pictureType, data);
    }

    /**
     * getFormat and getData both return null for this entry.
     */
    @Override
    public MediaFormat getFormat() {
        return null;
    }

    @Override
    public byte[] getData() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class rather than instanceof, so a subclass instance is never
        // equal to a PictureFrame.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PictureFrame other = (PictureFrame) obj;

        // Compares the ints and both strings, then compares the data by content with Arrays.equals
        // rather than by reference.
        return pictureType == other.pictureType
                && mimeType.equals(other.mimeType)
                && description.equals(other.description)
                && width == other.width
                && height == other.height
                && depth == other.depth
                && colors == other.colors
                && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        // Starts from 527 + pictureType (527 is 17 * 31) and folds in the MIME type and
        // description through HashUtil.combine. It then applies a multiply-by-31 step for width,
        // height, depth and colors, and adds the data's content hash last.
        int result = ((((HashUtil.combine(HashUtil.combine((527 + pictureType) * 31, 31, mimeType), 31, description)
                + width) * 31 + height) * 31 + depth) * 31 + colors) * 31;
        return Arrays.hashCode(data) + result;
    }

    @Override
    public String toString() {
        // Shows only the MIME type and description, not the dimensions or the picture bytes.
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }
}
