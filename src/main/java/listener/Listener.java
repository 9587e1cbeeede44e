/*
 * Receives event args, delivered when a dispatch task runs.
 */
package listener;

import media.EventArgs;

public interface Listener {
    void onEvent(EventArgs args);
}
