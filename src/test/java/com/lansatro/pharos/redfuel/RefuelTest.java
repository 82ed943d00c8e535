/*
 * Drives the fuel screens under Robolectric against the stub server and checks both what each
 * screen shows and the records the server kept. Every test logs in, and most place the device with
 * deviceAt before launching the screen that reads the location. openFirstStation and payPage chain
 * the common path from the me tab to a station and on to the partner's page, so later tests reuse
 * it. Location permission and provider state live on the shadowed application and LocationManager,
 * so they must be set before the screen is launched.
 */
package com.lansatro.pharos.redfuel;

import com.lansatro.pharos.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.RefuelHomeActivity;
import com.lansatro.pharos.activity.RefuelOrderActivity;
import com.lansatro.pharos.activity.RefuelOrderDetailActivity;
import com.lansatro.pharos.activity.RefuelStationDetailActivity;
import com.lansatro.pharos.activity.RefuelUserCenterActivity;
import com.lansatro.pharos.activity.VipNewActivity;
import com.lansatro.pharos.activity.WebActivity;
import com.lansatro.pharos.dialog.NotInDistanceDialog;
import com.lansatro.pharos.dialog.OpenPowerDialog;
import com.lansatro.pharos.net.Constant;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Fuel: stations near the device, a station's prices, the partner's pay page, and the user's fuel orders. */
public class RefuelTest extends AppTest {

    /** Location allowed and the device standing at (lat, lng). */
    static void deviceAt(double lat, double lng) {
        // Both fine and coarse permissions are granted, so the screen passes whichever of the two
        // it checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched on here, while withoutLocationTheListSaysWhy switches it off to get the
        // opposite case.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // An accuracy and the current time make the fix look fresh rather than one left over from
        // before the test run.
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        // The fix is only stored as the last known location, and nothing here pushes live location
        // updates.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    static void tapRow(Activity activity, int listId, int row) {
        // Uses the activity's decor view as the root, so any list in its window can be found.
        tapRow(activity.getWindow().getDecorView(), listId, row);
    }

    static void tapRow(View root, int listId, int row) {
        // The list is looked up again on each poll and must have more children than the index, so
        // row 0 needs at least one child.
        waitUntil(() -> ((ViewGroup) root.findViewById(listId)).getChildCount() > row);
        // getChildAt counts the children laid out on screen, so the row is a visible position and
        // not an adapter position.
        tapView(((ViewGroup) root.findViewById(listId)).getChildAt(row));
    }

    static View popup() {
        // Only the most recently shown popup is returned, so callers open the popup just before
        // they read it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static boolean shows(Activity activity, String text) {
        // Tests membership in the collection that texts returns, so the string must equal a
        // collected entry.
        return texts(activity).contains(text);
    }

    static Dialog dialogWith(String text) {
        // Scans every dialog shown during the test, including dismissed ones, and keeps only those
        // that are still showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        // Null means no showing dialog has the text, which withoutLocationTheListSaysWhy asserts
        // against.
        return null;
    }

    /** Goes on from the station to the partner's pay page, as its web view shows it. */
    static String payPage(RefuelStationDetailActivity station) throws Exception {
        tapView(station.findViewById(R.id.tv_next));
        // The tap starts the next screen, so the wait lasts until Robolectric has recorded a
        // started activity.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WebActivity web = follow(WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL serves as the assertion's message, so a failure shows what was actually loaded.
        assertTrue(url, url.startsWith(Constant.TYBASEURL + "redirection/todo/?"));
        // The page is fetched directly with java.net.URL and decoded as UTF-8, so its content
        // comes from whatever serves TYBASEURL, not from the WebView.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** From the me tab's fuel entry, the station list near the seeded first station, then that station's order screen. */
    static RefuelStationDetailActivity openFirstStation() {
        logIn();
        deviceAt(39.908, 116.47);
        MainActivity main = launch(MainActivity.class);
        tapView(main.findViewById(R.id.rb_my));
        // The me tab builds its content after the tap, so the fuel entry must exist and be shown
        // before it can be tapped.
        waitUntil(() -> main.findViewById(R.id.tv_oil) != null && main.findViewById(R.id.tv_oil).isShown());
        tapView(main.findViewById(R.id.tv_oil));
        RefuelHomeActivity home = follow(RefuelHomeActivity.class);
        // Waiting for both seeded stations means the whole list reply has arrived before row 0 is
        // tapped.
        waitUntil(() -> shows(home, "中石化朝阳站") && shows(home, "中石油望京站"));
        tapRow(home, R.id.recycler_view, 0);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RefuelStationDetailActivity station = follow(RefuelStationDetailActivity.class);
        // ￥7.20 is the first oil's price, so seeing it shows that the station detail has loaded.
        waitUntil(() -> shows(station, "￥7.20"));
        return station;
    }

    /** The chosen oil's gun goes to the partner's pay page, which orders that oil at its price; the order stays unpaid. */
    @Test
    public void fuelIsOrderedOnThePartnersPayPageAndStaysUnpaid() throws Exception {
        RefuelStationDetailActivity station = openFirstStation();
        assertTrue(shows(station, "比国标价降0.60元"));
        // Row 1 is the second oil, and the screen must switch to its 3号 label and ￥7.70 price
        // before a gun is picked from row 1 of its guns.
        tapRow(station, R.id.rv_oil_num, 1);
        waitUntil(() -> shows(station, "3号") && shows(station, "￥7.70"));
        tapRow(station, R.id.rv_oil_gun_num, 1);
        // the partner's page takes the order
        assertTrue(payPage(station).contains("订单待支付"));

        List<JsonObject> orders = StubServer.records("fuelorders");
        // Exactly one order is expected, so the flow must not place a duplicate.
        assertEquals(1, orders.size());
        assertEquals("10001", orders.get(0).get("uid").getAsString());
        assertEquals("G001", orders.get(0).get("gasId").getAsString());
        // Gun 4 and oil 95 come from the row-1 choices made above, and the price must match the
        // ￥7.70 shown.
        assertEquals(4, orders.get(0).get("gunNo").getAsInt());
        assertEquals(95, orders.get(0).get("oilNo").getAsInt());
        assertEquals("7.70", orders.get(0).get("priceUnit").getAsString());
        assertEquals("待支付", orders.get(0).get("orderStatusName").getAsString());
    }

    @Test
    public void theUsersFuelOrdersAreListedWithTheirDetail() throws Exception {
        RefuelStationDetailActivity station = openFirstStation();
        // payPage places an unpaid order through the partner, and finishing the station screen
        // leaves the new home launch on top.
        payPage(station);
        station.finish();

        RefuelHomeActivity home = launch(RefuelHomeActivity.class);
        tapView(home.findViewById(R.id.tv_name));
        RefuelUserCenterActivity center = follow(RefuelUserCenterActivity.class);
        // The privilege expiry line shows that the user centre has read the user's membership.
        assertTrue(shows(center, "加油特权至2030-01-01"));
        tapView(center.findViewById(R.id.tv_order));
        RefuelOrderActivity orders = follow(RefuelOrderActivity.class);
        // The list is loaded once the unpaid status appears, and only then is the station name
        // checked and row 0 opened.
        waitUntil(() -> shows(orders, "待支付"));
        assertTrue(shows(orders, "中石化朝阳站"));
        tapRow(orders, R.id.recycler_view, 0);
        RefuelOrderDetailActivity detail = follow(RefuelOrderDetailActivity.class);
        assertTrue(shows(detail, "中石化朝阳站"));
        assertTrue(shows(detail, "1号枪"));
        assertTrue(shows(detail, "￥100.00"));
    }

    @Test
    public void theFiltersNarrowTheStationList() {
        logIn();
        deviceAt(39.908, 116.47);
        RefuelHomeActivity home = launch(RefuelHomeActivity.class);
        // The wait lasts until the second station appears, so filtering starts from the full list.
        waitUntil(() -> shows(home, "中石油望京站"));

        // the second station is 10 km away
        tapView(home.findViewById(R.id.ll_distance));
        // Row 0 of the distance popup is the tightest range, and the filter bar then reads 6km内.
        tapRow(popup(), R.id.rv_distance, 0);
        // The wait for the second station to disappear comes first, because the list reloads after
        // a filter is picked.
        waitUntil(() -> !shows(home, "中石油望京站"));
        assertTrue(shows(home, "中石化朝阳站"));
        assertTrue(shows(home, "6km内"));

        // 95# is sold at the first station only
        tapView(home.findViewById(R.id.ll_distance));
        // The test expects row 4 to be wide enough to bring back the station that lies 10 km away.
        tapRow(popup(), R.id.rv_distance, 4);
        waitUntil(() -> shows(home, "中石油望京站"));
        tapView(home.findViewById(R.id.ll_OilType));
        // Row 2 of the gasoline column is the one the bar then shows as 汽油：95#.
        tapRow(popup(), R.id.rv_gasoline, 2);
        waitUntil(() -> !shows(home, "中石油望京站"));
        assertTrue(shows(home, "中石化朝阳站"));
        assertTrue(shows(home, "汽油：95#"));
    }

    @Test
    public void theOrderIsOnlyOpenToMembersNearTheStation() {
        // too far: the page says so and asks nothing of the partner
        logIn();
        // 39.95 lies 0.042 degrees of latitude north of the 39.908 used elsewhere, about 4.7 km at
        // roughly 111 km per degree.
        deviceAt(39.95, 116.47);
        RefuelHomeActivity home = launch(RefuelHomeActivity.class);
        waitUntil(() -> shows(home, "中石化朝阳站"));
        tapRow(home, R.id.recycler_view, 0);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RefuelStationDetailActivity far = follow(RefuelStationDetailActivity.class);
        waitUntil(() -> shows(far, "￥7.20"));
        tapView(far.findViewById(R.id.tv_next));
        // The tap must show the distance dialog, and it must be the latest dialog and still
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NotInDistanceDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(StubServer.records("fueltokens").isEmpty());

        // not a member: the page offers membership instead
        user("10001").addProperty("ismarriagevip", false);
        logIn();
        deviceAt(39.908, 116.47);
        // Relaunching with the far screen's own intent opens the same station, now with the device
        // at the near point.
        RefuelStationDetailActivity near = launch(RefuelStationDetailActivity.class, far.getIntent());
        waitUntil(() -> shows(near, "￥7.20"));
        tapView(near.findViewById(R.id.tv_next));
        // A condition that already holds gives the tap's work one waitUntil pass before the latest
        // dialog is read.
        waitUntil(() -> true);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof OpenPowerDialog);
        // The offer's tv_open_360 button must start the membership screen, and no fuel token may
        // have been requested.
        tapView(offer.findViewById(R.id.tv_open_360));
        assertEquals(VipNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(StubServer.records("fueltokens").isEmpty());
    }

    @Test
    public void withoutLocationTheListSaysWhy() {
        logIn();
        // permission refused
        RefuelHomeActivity refused = launch(RefuelHomeActivity.class);
        // The permission callback is called directly; a grant result of -1 equals
        // PackageManager.PERMISSION_DENIED.
        refused.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        assertEquals("未同意获取定位权限", ShadowToast.getTextOfLatestToast());

        // allowed, but the device's location is switched off
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both the GPS and network providers off, no provider can give a location even though
        // permission is granted.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        RefuelHomeActivity off = launch(RefuelHomeActivity.class);
        assertNotNull(dialogWith("请在设置中打开定位，是否进行更新"));
        assertTrue(shows(off, "无定位权限"));
        // No fuel order may come from a list that never had a location.
        assertTrue(StubServer.records("fuelorders").isEmpty());
    }

    static JsonObject user(String id) {
        // get() throws NoSuchElementException when no seeded user has that id.
        return StubServer.records("users").stream().filter(u -> u.get("userid").getAsString().equals(id)).findFirst().get();
    }
}
