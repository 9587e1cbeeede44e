package manifest;

// The byte range of one media segment.
public class SegmentRange {
}
