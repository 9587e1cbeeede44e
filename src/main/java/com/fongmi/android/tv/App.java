package com.fongmi.android.tv;

import android.app.Application;

public class App extends Application {
    // The running app, set when the host creates it.
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
