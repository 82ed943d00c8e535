package com.lansatro.pharos.utils;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.lansatro.pharos.base.MyApplication;

import java.io.IOException;
import java.util.List;

/**
 * Looks up where an address is, off the main thread, and reports it on the main thread. Nothing
 * is reported when the address can't be found.
 */
public class AddressLocator {

    public interface LocationCallback {
        void onLocation(double longitude, double latitude);
    }

    /**
     * area: province, city and district; detail: the street address within it.
     */
    public static void locate(String area, String detail, LocationCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<Address> found = new Geocoder(MyApplication.appContext).getFromLocationName(area + detail, 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    mainHandler.post(() -> callback.onLocation(address.getLongitude(), address.getLatitude()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
