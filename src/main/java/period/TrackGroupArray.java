/*
 * An indexed view over the track groups passed in, with the length fixed at construction.
 */
package period;

import format.TrackGroup;

public class TrackGroupArray {
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException.
        return groups[index];
    }
}
