/*
 * An immutable event message behind the metadata entry interface: it writes nothing into a target,
 * reports no wrapped format and returns its message bytes as the raw data.
 */
package messages;

import metadata.EntryFormat;
import metadata.MetadataEntry;
import metadata.MetadataTarget;

// An event message: scheme and value strings, duration and id, and the message bytes.
public final class MessageEntry implements MetadataEntry {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public MessageEntry(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }

    @Override
    public void process(MetadataTarget target) {
    }

    @Override
    public EntryFormat getExtra() {
        return null;
    }

    @Override
    public byte[] getData() {
        // Returns the stored array itself, so callers share it with this entry.
        return messageData;
    }
}
