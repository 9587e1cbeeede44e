/*
 * Creates a codec adapter for a config; making the decoder may throw IOException.
 */
package codec;

import java.io.IOException;

public interface AdapterFactory {
    CodecAdapter createCodecAdapter(AdapterConfig config) throws IOException;
}
