package player;

import android.os.SystemClock;

// Playback time in ms, counted from when playback started.
public class PlaybackClock {
    public final long startMs = SystemClock.elapsedRealtime();

    public long getPosition() {
        return SystemClock.elapsedRealtime() - startMs;
    }
}
