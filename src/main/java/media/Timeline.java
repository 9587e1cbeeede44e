/*
 * Holds a fixed-size list of periods and looks one up by uid.
 */
package media;

import java.util.Arrays;
import java.util.List;

// The periods of a piece of media.
public class Timeline {
    public final List<Period> periods;

    public Timeline(Period... periods) {
        this.periods = Arrays.asList(periods);
    }

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    /**
     * Copies the last matching period into out, and returns out untouched when none matches. A
     * period with a null uid throws.
     */
    public Period getPeriod(Object uid, Period out) {
        for (Period period : periods) {
            if (period.uid.equals(uid)) {
                out.uid = uid;
                out.positionInWindowUs = period.positionInWindowUs;
            }
        }
        return out;
    }
}
