/*
 * Static location and map helpers that share no state. They format numbers, check whether location
 * providers are on, compute great-circle distance, open map navigation when the map app is
 * installed, reverse-geocode to a locality, and pick the most accurate last known fix.
 * isAppInstalled backs both navigation methods.
 */
package com.lansatro.pharos.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

public class LocationUtils {
    /**
     * Keeps two decimal places. BigDecimal.valueOf(double) takes the printed form of the double,
     * not its exact binary value.
     */
    public static String formatTwoDecimals(double mDouble) {
        // Rounds half up to two places. For example, 1.005 gives "1.01" and 2.0 gives "2.00".
        BigDecimal bigDecimal = BigDecimal.valueOf(mDouble);
        if (bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) != null) {
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        return "";
    }

    public static final boolean isLocationEnabled(Context context) {
        // Returns true if either the GPS or the network provider is enabled; if both are off, it
        // returns false.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps_enabled || network_enabled) {
            return true;
        }
        return false;
    }

    /**
     * Each point is given as longitude then latitude, in degrees. This is the haversine formula:
     * it takes the central angle between the points and multiplies it by 6378137, then scales the
     * result by 10000.
     */
    public static double calculateDistance(double from_longitude, double from_latitude, double to_longitude, double to_latitude) {
        double radLatitude1 = toRadians(from_latitude);
        double radLatitude2 = toRadians(to_latitude);
        double a = radLatitude1 - radLatitude2;
        double b = toRadians(from_longitude) - toRadians(to_longitude);
        double s = (2.0d * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2.0d), 2.0d) + ((Math.cos(radLatitude1) * Math.cos(radLatitude2)) * Math.pow(Math.sin(b / 2.0d), 2.0d)))) * 6378137.0d) * 10000.0d;
        // Math.round yields a long, and dividing by 10000 is integer division, so the fraction is
        // dropped. For example, 12345678.9 rounds to 12345679 and becomes 1234.0.
        s = (double) (Math.round(s) / 10000);
        // The logged value is the result divided by 1000.
        LogUtils.log("getDistance", "getDistance: sss" + (s / 1000.0d));
        return s;
    }

    /**
     * For example, 180 degrees becomes π.
     */
    private static double toRadians(double data) {
        return (Math.PI * data) / 180.0d;
    }

    /**
     * lat, lon and poiName are inserted into the URI as given. Intent.getIntent parses it, and a
     * parse failure is logged under "goError" instead of starting an activity.
     */
    public static void navigateWithAmap(Activity activity, String lat, String lon, String poiName) {
        if (isAppInstalled(activity, "com.autonavi.minimap")) {
            try {
                activity.startActivity(Intent.getIntent("androidamap://navi?sourceApplication=&poiname=" + poiName + "&lat=" + lat + "&lon=" + lon + "&dev=0"));
            } catch (URISyntaxException e) {
                Log.e("goError", e.getMessage());
            }
        } else {
            Toast.makeText(activity, "您尚未安装地图", Toast.LENGTH_SHORT).show();
        }
    }

    public static void setStrikeThrough(TextView tv) {
        // setFlags replaces all paint flags, so only strike-through and anti-aliasing remain set.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Asks the Geocoder for at most one address and returns its locality followed by a newline. If
     * no address is found, or any exception is thrown and printed, it returns an empty string.
     */
    public static String getAddressFromLocation(Context context, Location location) {
        String result = "";
        try {
            StringBuilder stringBuilder;
            Address address;
            int i;
            List<Address> addressList = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            StringBuilder sb = new StringBuilder();
            if (addressList.size() > 0) {
                address = addressList.get(0);
                for (i = 0; i < address.getMaxAddressLineIndex(); i++) {
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append(address.getLocality());
                stringBuilder.append("\n");
                sb.append(stringBuilder.toString());
            }
            return sb.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Compares the name exactly against every installed package and returns false when none match.
     */
    public static boolean isAppInstalled(Activity activity, String uri) {
        List<PackageInfo> pkgList = activity.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < pkgList.size(); i++) {
            if (pkgList.get(i).packageName.equals(uri)) {
                return true;
            }
        }
        return false;
    }

    public static void navigateWithBaidu(Activity activity, String lat, String lng, String name) {
        if (isAppInstalled(activity, "com.baidu.BaiduMap")) {
            try {
                // The destination is written as "latlng:lat,lng|name:name" with driving mode, as
                // an intent URI aimed at the Baidu Map package.
                activity.startActivity(Intent.getIntent("intent://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + name + "&mode=driving&region=&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"));
            } catch (URISyntaxException e) {
                Log.e("goError", e.getMessage());
            }
        } else {
            Toast.makeText(activity, "您尚未安装百度地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Of all enabled providers' last fixes, keeps the one with the smallest accuracy value.
     * Because the comparison is strictly less, a tie keeps the earlier provider. Returns null if
     * no provider has a fix.
     */
    public static Location getBestLastKnownLocation(Context context) {
        Location bestLocation = null;
        LocationManager mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        // Returns null unless fine or coarse location is granted.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l != null) {
                if (bestLocation == null) {
                    bestLocation = l;
                } else if (l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }
        }
        return bestLocation;
    }
}
