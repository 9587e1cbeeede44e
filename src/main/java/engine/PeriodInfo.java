package engine;

import media.PeriodId;
import media.Timeline;

// A playback state: the timeline, the current period and positions in it.
public class PeriodInfo {
    public final Timeline timeline;
    public final PeriodId periodId;
    public final long startPositionUs;
    public final long positionUs;

    public PeriodInfo(Timeline timeline, PeriodId periodId, long startPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.positionUs = positionUs;
    }
}
