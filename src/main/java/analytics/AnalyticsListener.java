package analytics;

// Implemented by whoever collects the player's analytics.
public interface AnalyticsListener {
    void onEvent(EventTime eventTime, String value);
}
