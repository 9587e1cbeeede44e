package codec;

import format.Format;

// What a codec is configured for.
public class AdapterConfig {
    public Format format;

    public AdapterConfig(Format format) {
        this.format = format;
    }
}
