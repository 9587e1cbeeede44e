package fallback;

import codec.AdapterConfig;
import codec.AdapterFactory;
import codec.CodecAdapter;

import java.io.IOException;

// Makes synchronous codec adapters, used on the caller's thread.
public class SyncFactory implements AdapterFactory {
    public SyncFactory(int role) {
    }

    @Override
    public CodecAdapter createCodecAdapter(AdapterConfig config) throws IOException {
        return new CodecAdapter(config, null, null);
    }
}
