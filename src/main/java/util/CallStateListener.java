package util;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

// Tells 4G from 5G NSA, which shows as LTE with a 5G override (API 31+).
public final class CallStateListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final ConnectivityTracker tracker;

    public CallStateListener(ConnectivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean nsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        // 10 is 5G NSA, 5 is 4G
        tracker.updateNetworkType(nsa ? 10 : 5);
    }
}
