package rtsp;

import android.os.Handler;
import android.os.Looper;

import playback.StreamException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// An RTSP media period: its track loads, session client and the errors met preparing or playing.
public class StreamPeriod {
    public Handler handler = new Handler(Looper.myLooper());
    public List<LoaderEntry> loaders = new ArrayList<>();
    public StreamClient client = new StreamClient();
    public boolean restarted;
    public boolean prepared;
    public IOException preparationError;
    public StreamException playbackError;
    public int bindRetryCount;

    // The least position every load has reached; 0 while one has no data yet.
    public long getBufferedPosition() {
        long position = loaders.isEmpty() ? 0 : Long.MAX_VALUE;
        for (LoaderEntry entry : loaders) position = Math.min(position, entry.bufferedPosition);
        return position;
    }

    // Drops the current loads and starts the session again over the other transport.
    public static void restart(StreamPeriod period) {
        period.restarted = true;
        for (LoaderEntry entry : period.loaders) entry.cancel();
        period.client.state = 0;
    }
}
