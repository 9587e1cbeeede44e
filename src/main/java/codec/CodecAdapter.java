package codec;

import android.media.MediaCodec;
import android.os.HandlerThread;

import format.Format;

import java.io.IOException;

/**
 * A decoder for the configured format. An asynchronous adapter has the threads its callbacks and
 * queued input run on; a synchronous one has none.
 */
public class CodecAdapter {
    public MediaCodec codec;
    public HandlerThread callbackThread;
    public HandlerThread queueingThread;

    public CodecAdapter(AdapterConfig config, HandlerThread callbackThread, HandlerThread queueingThread)
            throws IOException {
        this.codec = MediaCodec.createDecoderByType(((Format) config.format).mimeType);
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }
}
