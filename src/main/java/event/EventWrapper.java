package event;

// An event's owner; mode 13 means a PlayerHost.
public class EventWrapper {
    public final Object target;
    public final int mode;

    public EventWrapper(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }
}
