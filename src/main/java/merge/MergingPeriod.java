package merge;

import period.PeriodCallback;
import period.TrackGroupArray;

// Merges child periods; its track groups are set when the last child is prepared.
public class MergingPeriod {
    public PeriodCallback callback;
    public ChildPeriod[] children;
    public int pendingCount;
    public TrackGroupArray trackGroups;

    public MergingPeriod(PeriodCallback callback, ChildPeriod... children) {
        this.callback = callback;
        this.children = children;
        this.pendingCount = children.length;
    }
}
