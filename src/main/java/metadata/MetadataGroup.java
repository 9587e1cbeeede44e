package metadata;

import java.util.List;

// The entries decoded from one sample, in order.
public final class MetadataGroup {
    public final MetadataEntry[] entries;

    public MetadataGroup(List<? extends MetadataEntry> entries) {
        this(entries.toArray(new MetadataEntry[0]));
    }

    public MetadataGroup(MetadataEntry... entries) {
        this.entries = entries;
    }
}
