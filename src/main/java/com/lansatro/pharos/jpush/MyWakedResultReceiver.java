/*
 * Receives JPush wake results; onWake only defers to the base implementation.
 */
package com.lansatro.pharos.jpush;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {
    @Override
    public void onWake(int wakeType) {
        super.onWake(wakeType);
    }
}
