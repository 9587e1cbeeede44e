package media;

// Takes the values of metadata entries, such as artwork.
public interface MetadataWriter {
    void write(int pictureType, byte[] data);
}
