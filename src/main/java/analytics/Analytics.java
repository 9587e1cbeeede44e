/*
 * Keeps the analytics listeners and fans each event out to all of them in order, stamping events
 * with elapsed realtime.
 */
package analytics;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Analytics {
    /**
     * Copy-on-write, so listeners may be added or removed while an event is being delivered.
     */
    public final List<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();

    public EventTime createEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventId, EventRunnable event) {
        for (AnalyticsListener listener : listeners) {
            event.invoke(listener);
        }
    }
}
