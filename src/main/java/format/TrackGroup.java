package format;

// A group of tracks that carry the same content.
public class TrackGroup {
}
