/*
 * Copy-on-write set of registrations, so iteration tolerates concurrent changes and duplicates
 * collapse.
 */
package listener;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet {
    public final CopyOnWriteArraySet<ListenerRegistration> listeners = new CopyOnWriteArraySet<>();
}
