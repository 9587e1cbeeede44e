package listener;

import java.util.concurrent.Executor;

// A listener and the executor its callbacks run on.
public class ListenerRegistration {
    public final Listener listener;
    public final Executor executor;

    public ListenerRegistration(Listener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
