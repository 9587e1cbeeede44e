// Stands in for androidx.profileinstaller.ProfileInstallReceiver (androidx.profileinstaller:profileinstaller).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Installing the profile is the library's own work; only the result code is used here.
    }
}
