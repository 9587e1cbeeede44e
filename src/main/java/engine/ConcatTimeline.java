/*
 * Flattens the children's timelines into one period list before the superclass receives it,
 * keeping each child's periods in order and the children in the order given.
 */
package engine;

import media.Period;
import media.Timeline;

import java.util.ArrayList;
import java.util.List;

// The playlist's timeline: the periods of each item's timeline in a row.
public class ConcatTimeline extends Timeline {
    public final Timeline[] childTimelines;

    public ConcatTimeline(Timeline... childTimelines) {
        super(periodsOf(childTimelines));
        this.childTimelines = childTimelines;
    }

    /**
     * A child with no periods adds nothing, and no children give an empty array.
     */
    private static Period[] periodsOf(Timeline[] timelines) {
        List<Period> periods = new ArrayList<>();
        for (Timeline timeline : timelines) {
            periods.addAll(timeline.periods);
        }
        return periods.toArray(new Period[0]);
    }
}
