package rtsp;

/**
 * Runs on a stream period's handler. Role 1, the only one posted, finishes the period's
 * preparation.
 */
public class PeriodTask implements Runnable {
    public StreamPeriod period;

    public PeriodTask(StreamPeriod period, int role) {
        this.period = period;
    }

    @Override
    public void run() {
        period.prepared = true;
    }
}
