// Stand-in for JPush's WakedResultReceiver: the base of the app's wake receiver; a wake intent's
// "wakeType" reaches onWake, which does nothing by default. Nothing here wakes the app.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onWake(intent.getIntExtra("wakeType", 0));
    }

    public void onWake(int wakeType) {
    }
}
