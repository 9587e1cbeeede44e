/*
 * Keeps the player's shared state and hands work to the playback thread. A MessageSender wraps the
 * playback Handler. applyLevel posts a DispatchTask with opcode 18, carrying a PlayerMessage for
 * the renderer of one track type, and reset clears whatever is still queued on that handler.
 * updatePlaybackInfo replaces playbackInfo and then tells every listener.
 */
package engine;

import analytics.Analytics;

import android.os.Handler;
import android.util.SparseArray;

import dispatch.DispatchTask;

import media.Period;
import media.PeriodId;
import media.Timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerCore {
    public final MessageSender messages;
    public final Analytics analytics = new Analytics();
    // One renderer for each track type (1 audio, 2 video).
    public final SparseArray<MessageTarget> renderers = new SparseArray<>();
    public final List<PlaylistItem> playlistItems = new ArrayList<>();
    /**
     * Copy-on-write, so a listener may add or remove listeners while updatePlaybackInfo is
     * iterating, without a ConcurrentModificationException.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public final Period periodTemp = new Period();
    // Until the first playlist update: an empty timeline, a period id for no period, positions 0.
    public PeriodInfo playbackInfo = new PeriodInfo(new Timeline(), new PeriodId(new Object(), -1), 0, 0);
    public int pendingOps;
    public boolean pendingReset;
    public long pendingPositionMs;
    public int currentWindowIndex;
    public long pendingPositionUs;

    public interface Listener {
        void onPlaybackInfoChanged(PeriodInfo info, boolean positionChanged, long positionUs);
    }

    public PlayerCore(Handler playbackHandler) {
        messages = new MessageSender(playbackHandler);
    }

    // Drops what is still queued for the playback thread.
    public void reset() {
        // A null token makes the Handler remove every pending callback and message, whatever its
        // token.
        messages.handler.removeCallbacksAndMessages(null);
    }

    public void applyLevel(Object level, int trackType, int msgType) {
        MessageTarget renderer = renderers.get(trackType);
        // With no renderer for that track type, the level is dropped without error.
        if (renderer != null) {
            messages.handler.post(new DispatchTask(this, new PlayerMessage(renderer, msgType, level), 18));
        }
    }

    public void updatePlaybackInfo(PeriodInfo info, int reason, boolean positionChanged, long positionMs, long positionUs, int seekWindowIndex, boolean seekAdjusted) {
        playbackInfo = info;
        for (Listener listener : listeners) {
            listener.onPlaybackInfoChanged(info, positionChanged, positionUs);
        }
    }
}
