package engine;

// A renderer or other player component that messages are sent to.
public interface MessageTarget {
    void handleMessage(int type, Object payload) throws PlayerException;
}
