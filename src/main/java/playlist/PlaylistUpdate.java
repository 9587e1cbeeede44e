/*
 * Immutable value holding an acknowledged operation count, a position reset flag with its position
 * in ms, and period info.
 */
package playlist;

import engine.PeriodInfo;

// Acknowledges count playlist operations; resetPosition carries a position reset.
public class PlaylistUpdate {
    public final int count;
    public final boolean resetPosition;
    public final long positionMs;
    public final PeriodInfo info;

    public PlaylistUpdate(int count, boolean resetPosition, long positionMs, PeriodInfo info) {
        this.count = count;
        this.resetPosition = resetPosition;
        this.positionMs = positionMs;
        this.info = info;
    }
}
