package dialog;

import listener.Listener;
import listener.ListenerRegistration;
import media.EventArgs;

// Delivers event args to a registered listener (mode 3 is the only kind posted).
public final class ListenerDispatchTask implements Runnable {
    public final Listener listener;
    public final EventArgs args;

    public ListenerDispatchTask(ListenerRegistration registration, Listener listener, EventArgs args, int mode) {
        this.listener = listener;
        this.args = args;
    }

    @Override
    public void run() {
        listener.onEvent(args);
    }
}
