/*
 * Tests the app update: comparing with the server's latest version, offering it, downloading it
 * and handing the APK to the installer. serverOffers rewrites the stub server's first upgrade
 * record before each check; the installed app is version 1.0.0. offer finds a showing update
 * dialog, and installed waits for the install intent and returns the version.txt held in the APK
 * it names. The Wi-Fi test shows the home tab downloading a newer APK by itself and asking about
 * it later.
 */
package com.lansatro.pharos.background;

import com.lansatro.pharos.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.VersionActivity;
import com.lansatro.pharos.dialog.UpdateDialog;

import java.io.File;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** The app update: the check against the server's latest version, the offer, and the download. */
public class UpdateTest extends AppTest {


    /**
     * isforce decides whether the offer can be dismissed.
     */
    static void serverOffers(String version, boolean forced) {
        StubServer.records("upgrade").get(0).addProperty("androidversion", version);
        StubServer.records("upgrade").get(0).addProperty("isforce", forced);
    }

    static UpdateDialog offer() {
        // ShadowDialog keeps every dialog shown during the test, so dialogs that have since closed
        // are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UpdateDialog && d.isShowing()) return (UpdateDialog) d;
        return null;
    }

    static VersionActivity checkForUpdate() {
        VersionActivity screen = launch(VersionActivity.class);
        // The screen shows the installed version, 1.0.0, which the server's version is compared
        // with.
        assertTrue(texts(screen).contains("版本号：V.1.0.0"));
        tapView(screen.findViewById(R.id.tv_check_update));
        return screen;
    }

    /** The installer the app asked for, and the file it was handed (a copy of what the server serves). */
    static String installed() throws Exception {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.lansatro.pharos.fileprovider", install.getData().getAuthority());
        // The APK is looked up in the external cache dir under the URI's last path segment.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), install.getData().getLastPathSegment());
        try (ZipFile zip = new ZipFile(apk)) {
            // The APK is a zip whose version.txt names the served version and path, e.g. "1.0.1
            // /files/yingyongbao/app-release.apk".
            return new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        serverOffers("1.0.1", false);
        checkForUpdate();
        waitUntil(() -> offer() != null);
        UpdateDialog offer = offer();
        assertTrue(texts(offer.getWindow().getDecorView()).contains("• 发现新版本V1.0.1 •"));
        assertTrue(texts(offer.getWindow().getDecorView()).contains("1. 修复已知问题\n2. 优化体验"));

        tapView(offer.findViewById(R.id.tv_yes));
        // Accepting a non-forced update closes the dialog and continues the download in the
        // background.
        assertEquals("已切换至后台下载", ShadowToast.getTextOfLatestToast());
        assertFalse(offer.isShowing());
        assertEquals("1.0.1 /files/yingyongbao/app-release.apk", installed());
    }

    @Test
    public void onWifiTheHomeTabFetchesANewerVersionAndOffersItOnReturn() {
        serverOffers("1.0.1", false);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi as the active connection is what lets the home tab fetch the update without
        // asking.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity main = launch(MainActivity.class);
        // The downloaded file's name carries the offered version, 1.0.1.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "pharos-release-1.0.1.apk");
        // the download has ended once the home tab holds its file
        waitUntil(() -> apk.equals(ReflectionHelpers.getField(main.getSupportFragmentManager().findFragmentById(R.id.ll_container), "updateApkFile")));

        // Switching to the other tab and back to home is what brings up the question.
        tapView(main.findViewById(R.id.rb_my));
        waitUntil(() -> true);
        tapView(main.findViewById(R.id.rb_home));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("已在wifi环境自动下载了最新安装包，是否进行更新"));
        tapView(ask.findViewById(R.id.tv_right_text));
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer gets the file already downloaded by the home tab.
        assertEquals("pharos-release-1.0.1.apk", install.getData().getLastPathSegment());
    }

    @Test
    public void theSameVersionIsNotOfferedAndAForcedOneCantBeSkipped() throws Exception {
        serverOffers("1.0.0", false);
        checkForUpdate();
        // The offered 1.0.0 equals the installed version, so only the up-to-date toast appears.
        waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(offer());

        serverOffers("2.0.0", true);
        checkForUpdate();
        waitUntil(() -> offer() != null);
        UpdateDialog forced = offer();
        // no close to tap
        assertEquals(View.INVISIBLE, forced.findViewById(R.id.iv_cancle).getVisibility());
        tapView(forced.findViewById(R.id.tv_yes));
        // A forced offer stays open after it is accepted and shows its progress bar until the
        // installer is started.
        assertTrue(forced.isShowing());
        assertEquals(View.VISIBLE, forced.findViewById(R.id.pb_progress).getVisibility());
        assertEquals("2.0.0 /files/yingyongbao/app-release.apk", installed());
    }
}
