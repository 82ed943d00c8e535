/*
 * Exercises two download paths against files served by the stub server. The video screen's save
 * button shows a progress dialog, writes the file into DCIM and broadcasts a media scan. A web
 * page's script bridge queues a DownloadManager request, and the completion broadcast then starts
 * an install intent through the app's file provider. The served files are zip archives holding a
 * version.txt entry, and the first test reads that entry from the saved file to confirm its
 * content.
 */
package com.lansatro.pharos.background;

import com.lansatro.pharos.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.VideoViewActivity;
import com.lansatro.pharos.activity.WebActivity;
import com.lansatro.pharos.dialog.DownloadDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A material's video saved to the gallery through the download dialog. */
public class DownloadTest extends AppTest {

    @Test
    public void aVideoIsDownloadedIntoTheGalleryWhileTheDialogShowsItsProgress() throws Exception {
        // The second material record; the video URL of its first file is what the screen
        // downloads.
        JsonObject material = StubServer.records("materials").get(1);
        String url = material.getAsJsonArray("materialfiles").get(0).getAsJsonObject().get("videourl").getAsString();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File gallery = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // The saved video is expected directly inside DCIM, which may not exist yet in the test's
        // external storage.
        gallery.mkdirs();

        VideoViewActivity video = launch(VideoViewActivity.class, VideoViewActivity.createIntent(RuntimeEnvironment.getApplication(), url, material.toString()));
        tapView(video.findViewById(R.id.iv_save));
        DownloadDialog dialog = (DownloadDialog) ShadowDialog.getLatestDialog();
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // The file keeps the name of the served path, tt-2.mp4.
        File saved = new File(gallery, "tt-2.mp4");
        try (ZipFile zip = new ZipFile(saved)) {
            // version.txt holds the server's version and the served path, so it identifies which
            // file the server handed out.
            assertEquals("1.0.0 /files/tt-2.mp4", new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), "UTF-8"));
        }
        // the progress reached its end before the dialog closed
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_wechat_share).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_progress).getVisibility());
        assertTrue(!dialog.isShowing());
        // get() fails the test if no scan broadcast was sent.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        assertEquals(Uri.parse("file://" + saved.getPath()), scan.getData());
    }

    @Test
    public void aFileAWebPageDownloadsIsHandedToTheInstallerWhenTheDownloadEnds() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // as on a device, the public folders lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        String page = StubServer.start().root + "page/aboutas";
        WebActivity web = launch(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", page));

        // the page asks the app, through its script bridge, to download a file
        Object bridge = shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("android");
        // The bridge is reached by reflection and download(url, name, mime type) is called on it,
        // as the page script would.
        Method download = bridge.getClass().getMethod("download", String.class, String.class, String.class);
        download.setAccessible(true);
        download.invoke(bridge, StubServer.start().root + "files/app-release.apk", "app-release.apk", "application/vnd.android.package-archive");
        assertEquals("后台下载中...", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request shows the file was handed to DownloadManager instead of being
        // fetched by the app.
        assertEquals(1, shadowOf(downloads).getRequestCount());

        // The completion broadcast is sent by hand with id 1, which the test expects as the single
        // request's id.
        web.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.lansatro.pharos.fileprovider", install.getData().getAuthority());
        assertEquals("app-release.apk", install.getData().getLastPathSegment());
    }
}
