/*
 * Answers questions about a stream's segments: timestamps, durations and byte ranges by segment
 * number, and offsets, positions, end positions and size hints from times and the period duration.
 */
package segment;

import manifest.SegmentRange;

// Finds the segments of a stream by number, time and position.
public interface SegmentSource {
    long getBufferedDurationUs();

    long getTimestamp(long segment);

    long getOffset(long timeUs, long periodDurationUs);

    long getPosition(long periodDurationUs, long nowUs);

    long getDurationUs(long segment, long periodDurationUs);

    SegmentRange getSeekMap(long segment);

    long getSizeHint(long periodDurationUs);

    long getAvailableSizeHint(long periodDurationUs, long nowUs);

    long getEndPosition(long periodDurationUs, long nowUs);

    boolean isEnabled();
}
