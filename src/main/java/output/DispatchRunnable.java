package output;

import ui.Event;

// Gives an event to the dispatcher's listener (mode 1 is the only kind posted).
public final class DispatchRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final Event event;

    public DispatchRunnable(EventDispatcher dispatcher, Event event, int mode) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        dispatcher.listener.onEvent(event);
    }
}
