package media;

// A metadata entry that writes itself into a MetadataWriter.
public interface MetadataEntry {
    void writeTo(MetadataWriter writer);

    MediaFormat getFormat();

    byte[] getData();
}
