package engine;

// A message for a player component, delivered on the component's thread.
public class PlayerMessage {
    public final MessageTarget target;
    public final int type;
    public final Object payload;
    public boolean delivered;
    public boolean canceled;

    public PlayerMessage(MessageTarget target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markDelivered(boolean delivered) {
        this.delivered = delivered;
    }
}
