/*
 * Static helpers that check the current connection, sort it into numeric types, estimate the
 * upload rate from total sent bytes, and register a ConnectivityChangeReceiver. The receiver reads
 * each connectivity broadcast and calls getNetworkType with its own ConnectivityManager. It then
 * reports either a connection type or a disconnection to its subclass. The caller must pair
 * register and unregister with the same context and receiver. getNetSpeed keeps the last byte
 * count in a static field, so each reading depends on when it was last called.
 */
package com.lansatro.pharos.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.telephony.TelephonyManager;

import java.math.BigDecimal;

public class NetWorkStatus {

    /**
     * Baseline read when the class loads; each getNetSpeed call measures from here and then moves
     * it forward.
     */
    private static long lastTxBytes = TrafficStats.getTotalTxBytes();

    public static boolean isWifiConnected(Context context) {
        // Returns true only when the active network is connected and is Wi-Fi; a null context, no
        // active network or any exception gives false.
        if (context == null) return false;
        try {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                    return true;
                }
                return false;
            }
            return false;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 注销
     */
    public static void unregister(Context context, ConnectivityChangeReceiver connectivityChangeReceiver) {
        if (context != null && connectivityChangeReceiver != null) {
            try {
                // Exceptions here are swallowed, such as unregistering a receiver that was never
                // registered, so an unmatched unregister does not throw.
                context.unregisterReceiver(connectivityChangeReceiver);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 获取网速
     */
    public static String getNetSpeed() {
        // The difference counts sent bytes since the previous call, not per second, so it reads as
        // a rate only if called once a second; received traffic is not counted.
        float result = TrafficStats.getTotalTxBytes() - lastTxBytes;
        lastTxBytes = TrafficStats.getTotalTxBytes();
        result /= 1024;
        if (result > 1024) {
            // Example: 3,145,728 bytes since the last call gives 3072 K, which is over 1024, so
            // the result is 3.0 M/S; 512,000 bytes gives 500.0 K/S.
            result = result / 1024;
            return roundToTwoDecimals(result) + " M/S";
        } else {
            return roundToTwoDecimals(result) + " K/S";
        }
    }

    /**
     * 保留两位小数
     */
    private static float roundToTwoDecimals(float result) {
        // The float becomes an exact BigDecimal and is rounded half up to two places, so 3.14159
        // becomes 3.14.
        BigDecimal bigDecimal = new BigDecimal(result);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 注册网络监听，需要人工调用一次 {@link #unregister(Context, ConnectivityChangeReceiver)} 进行注销
     */
    public static void register(Context context, ConnectivityChangeReceiver callback) {
        if (context != null && callback != null) {
            try {
                // All receivers share the one static filter for the connectivity change action.
                context.registerReceiver(callback, ConnectivityChangeReceiver.connectivityFilter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 网络类型获取
     */
    public static int getNetworkType(Context context, ConnectivityManager cManager) {
        // Stays 0 when no ConnectivityManager can be obtained; an exception returns whatever value
        // had been set before it.
        int networkType = 0;

        try {
            if (cManager == null && context != null) {
                cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }

            if (cManager != null) {
                NetworkInfo cNetworkInfo = cManager.getActiveNetworkInfo();
                boolean isConnect = false;
                if (cNetworkInfo != null && cNetworkInfo.isAvailable() && cNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    isConnect = true;
                }
                // A connected network starts at 0 and is refined below; a missing or unconnected
                // network ends here as 1.
                networkType = isConnect ? 0 : 1;

                if (cNetworkInfo != null && cNetworkInfo.isAvailable() && cNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    switch (cNetworkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            // Mobile starts at 2 and keeps that value for subtypes not listed
                            // below.
                            networkType = 2; //移动网络
                            switch (cNetworkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                    networkType = 4; //2G
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                    networkType = 5; //3G
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    networkType = 6; //4G
                                    break;
                            }
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            networkType = 3;   //WIFI
                            break;
                        case ConnectivityManager.TYPE_WIMAX:
                            // WiMAX is reported with the same code as mobile data, 2.
                            networkType = 2;
                            break;
                        default:
                            // Any other connected type, such as Ethernet, falls back to 1, the
                            // same code as no connection.
                            networkType = 1;
                            break;
                    }
                }
            }
        } catch (Exception e) {
            //NONE
        }
        return networkType;
    }

    /**
     * 网络状态变化监听
     */
    public static abstract class ConnectivityChangeReceiver extends BroadcastReceiver {

        public static final IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (context == null) {
                return;
            }
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                //mobile data network
                NetworkInfo mobNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                // Wi-Fi and mobile are checked separately, so both flags are true when both links
                // are up.
                boolean isWifi = wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
                boolean isMobile = mobNetworkInfo != null && mobNetworkInfo.isConnected();

                if (isWifi || isMobile) {
                    onConnectionChanged(NetWorkStatus.getNetworkType(context, connectivityManager), isWifi, isMobile);
                } else {
                    boolean popWifi = false;
                    boolean popMobile = false;
                    // A disconnection is reported only when both links are absent or down; mobile
                    // also treats UNKNOWN as down, Wi-Fi does not, and states such as CONNECTING
                    // trigger no callback.
                    if (wifiNetworkInfo == null || wifiNetworkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                        popWifi = true;
                    }
                    if (mobNetworkInfo == null || (mobNetworkInfo.getState() == NetworkInfo.State.DISCONNECTED ||
                            mobNetworkInfo.getState() == NetworkInfo.State.UNKNOWN)) {
                        popMobile = true;
                    }
                    if (popWifi && popMobile) {
                        onDisconnected();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * @param type 0->Unknown, 1->Unavailable, 2->Mobile Data
         *             3->WIFI, 4->2G, 5->3G, 6->4G
         */
        protected abstract void onConnectionChanged(int type, boolean isWifi, boolean isMobile);

        protected abstract void onDisconnected();
    }
}
