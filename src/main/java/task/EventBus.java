/*
 * Owns one listener set, created with the bus and never replaced.
 */
package task;

import listener.ListenerSet;

public class EventBus {
    public final ListenerSet listenerSet = new ListenerSet();
}
