package codec;

import android.os.HandlerThread;

import util.Platform;

/**
 * Supplies a new worker thread for a track type: which 0 is the callback thread, 1 the queueing
 * thread.
 */
public class ThreadSupplier {
    public int trackType;
    public int which;

    public ThreadSupplier(int trackType, int which) {
        this.trackType = trackType;
        this.which = which;
    }

    public HandlerThread get() {
        return new HandlerThread((which == 0 ? "Codec:Callback:" : "Codec:Queueing:") + Platform.trackTypeName(trackType));
    }
}
