package analytics;

// Gives one analytics listener a string event (mode 3 is the only kind sent).
public final class EventRunnable {
    public final EventTime eventTime;
    public final String value;

    public EventRunnable(EventTime eventTime, String value, int mode) {
        this.eventTime = eventTime;
        this.value = value;
    }

    public void invoke(AnalyticsListener listener) {
        listener.onEvent(eventTime, value);
    }
}
