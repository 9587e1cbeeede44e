package metadata;

// What a metadata entry writes its values into.
public interface MetadataTarget {
}
