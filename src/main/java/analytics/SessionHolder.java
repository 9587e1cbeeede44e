package analytics;

import android.content.Context;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackSession;

// The platform's metrics session (API 31+) that playback events are reported to.
public class SessionHolder {
    public final PlaybackSession session;

    public SessionHolder(Context context) {
        session = ((MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE)).createPlaybackSession();
    }
}
