package playback;

import java.io.IOException;

// Playback of a stream failed; the message is the stream's URI.
public class StreamException extends IOException {
    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
