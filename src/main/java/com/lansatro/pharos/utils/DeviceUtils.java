package com.lansatro.pharos.utils;

import android.provider.Settings;

import com.lansatro.pharos.base.MyApplication;

public class DeviceUtils {

    /**
     * The device's Android id, which stays the same for this app on this device.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(MyApplication.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
