package rtsp;

// The RTSP session client; state is 0 init, 1 ready, 2 playing.
public class StreamClient {
    public int state;
}
