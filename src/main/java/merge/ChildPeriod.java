package merge;

import period.TrackGroupArray;

// A period inside a merging period; its track groups are set once it is prepared.
public class ChildPeriod {
    public TrackGroupArray trackGroups;

    public void ensurePrepared() {
        if (trackGroups == null) throw new IllegalStateException("Child period is not prepared");
    }
}
