// Stand-in for JPush's JCommonService: the base of the app's push service, a plain Service that
// nothing binds (the push service's work can't be had here).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
