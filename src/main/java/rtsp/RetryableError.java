package rtsp;

import playback.StreamException;

// A failure after which the period is restarted once, over the other transport.
public class RetryableError extends StreamException {
    public RetryableError(String message, Throwable cause) {
        super(message, cause);
    }
}
