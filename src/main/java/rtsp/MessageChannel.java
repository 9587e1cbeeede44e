package rtsp;

import async.Dispatcher;

// The RTSP message channel; messageListener is told of its failures.
public class MessageChannel {
    public boolean closed;
    public Dispatcher messageListener;
}
