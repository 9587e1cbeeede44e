package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Keeps the device's network type code (DispatchTask opcode 11 lists them; 10 is 5G NSA).
public class ConnectivityTracker {
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
    public int networkType;

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
