/*
 * Immutable value holding one entry's control code and the URL that AitParser assembles for it.
 * Its MetadataEntry hooks do nothing or return null, so only the two fields and toString carry
 * information.
 */
package ait;

import metadata.EntryFormat;
import metadata.MetadataEntry;
import metadata.MetadataTarget;

public final class AitDescriptor implements MetadataEntry {
    public final int controlCode;
    public final String url;

    public AitDescriptor(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final void process(MetadataTarget processor) {
    }

    @Override
    public final EntryFormat getExtra() {
        return null;
    }

    @Override
    public final byte[] getData() {
        return null;
    }

    @Override
    public final String toString() {
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }

}
