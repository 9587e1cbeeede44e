package output;

import android.os.Handler;

import engine.PlayerHolder;

import ui.Event;

// Sends a player's events to its listener on the listener's thread.
public class EventDispatcher {
    public PlayerHolder owner;
    public Handler handler;
    public Listener listener;

    public interface Listener {
        void onEvent(Event event);
    }
}
