package net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dispatch.DispatchTask;

import util.ConnectivityTracker;

// Hands each connectivity change to the tracker (mode 3 is the only kind registered).
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final ConnectivityTracker tracker;

    public ConnectivityReceiver(ConnectivityTracker tracker, int mode) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new DispatchTask(this, context, 11).run();
    }
}
