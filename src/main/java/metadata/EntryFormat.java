package metadata;

// The format of data that a metadata entry wraps.
public interface EntryFormat {
}
