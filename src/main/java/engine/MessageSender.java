/*
 * Wraps a Handler; send builds a Message from the type and payload and queues it on that handler's
 * looper.
 */
package engine;

import android.os.Handler;

// Posts messages to the playback thread.
public class MessageSender {
    public final Handler handler;

    public MessageSender(Handler handler) {
        this.handler = handler;
    }

    public void send(int what, Object payload) {
        handler.obtainMessage(what, payload).sendToTarget();
    }
}
