package rtsp;

import async.Dispatcher;

// The RTSP message channel and the listener for the messages it receives.
public class MessageChannel {
    public boolean closed;
    public Dispatcher messageListener;
}
