/*
 * Each call asks both thread suppliers for a new thread, so no two adapters share a callback or
 * queueing thread, and the threads are handed over unstarted.
 */
package async;

import codec.AdapterConfig;
import codec.AdapterFactory;
import codec.CodecAdapter;
import codec.ThreadSupplier;

import java.io.IOException;

// Makes asynchronous codec adapters, each with its own callback and queueing threads.
public class Dispatcher implements AdapterFactory {
    public ThreadSupplier callbackThread;
    public ThreadSupplier queueingThread;

    public Dispatcher(ThreadSupplier callbackThread, ThreadSupplier queueingThread, int role) {
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    @Override
    public CodecAdapter createCodecAdapter(AdapterConfig config) throws IOException {
        // A failure to create the decoder surfaces as IOException, which passes to the caller
        // unchanged.
        return new CodecAdapter(config, callbackThread.get(), queueingThread.get());
    }
}
