package metadata;

// One entry of decoded metadata.
public interface MetadataEntry {
    // Writes the entry's values into the target.
    void process(MetadataTarget target);

    // The format of the wrapped data, or null if none.
    EntryFormat getExtra();

    // The wrapped raw bytes, or null if none.
    byte[] getData();
}
