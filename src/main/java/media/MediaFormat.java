package media;

// The format of media data.
public class MediaFormat {
}
