package period;

import merge.MergingPeriod;

// The owner of a merging period.
public interface PeriodCallback {
    void onPrepared(MergingPeriod period);

    void onLoadRequested(MergingPeriod period);
}
