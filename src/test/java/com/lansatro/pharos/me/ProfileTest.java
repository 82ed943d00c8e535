/*
 * Edits the profile through the app's screens, then checks the account row the stub server holds
 * and what the screens show. The avatar tests run the album and crop steps by hand. Each takes the
 * started intent, answers it with a result, and before the crop result writes the cropped picture
 * into the file the app uploads. Those tests end when the server's photo field holds an uploaded
 * file's URL.
 */
package com.lansatro.pharos.me;

import static com.lansatro.pharos.me.Me.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.EditDataActivity;
import com.lansatro.pharos.activity.EditTextActivity;
import com.lansatro.pharos.activity.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** My profile: the nickname, the avatar and the synopsis. */
public class ProfileTest extends AppTest {

    @Test
    public void editedNicknameIsStoredAndShownOnTheMeTab() {
        logIn();
        // The main screen is built through a controller so the test can pause and resume it later
        // and destroy it at the end.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View me = Me.meTab(main.get());
        waitUntil(() -> texts(me).contains("小林老师"));
        tap(me.findViewById(R.id.tv_userName));
        EditDataActivity edit = follow(EditDataActivity.class);
        ((EditText) edit.findViewById(R.id.et_mumberName)).setText("林老师");
        tap(edit, R.id.tv_submit);
        waitUntil(edit::isFinishing);
        assertEquals("林老师", Me.me().get("name").getAsString());
        // Pausing and resuming the main screen makes its Me tab show the new name.
        main.pause().resume();
        waitUntil(() -> texts(me).contains("林老师"));
        main.pause().stop().destroy();
    }

    @Test
    public void avatarIsUploadedAsAFileAndStoredAsTheUrlTheServerServes() throws Exception {
        logIn();
        EditDataActivity edit = launch(EditDataActivity.class);
        tap(edit, R.id.iv_avatar);
        Intent album = nextStarted();
        File picked = Me.png(new File(edit.getCacheDir(), "picked.png"), 0xff3366cc);
        // -1 is Activity.RESULT_OK; the picked file's Uri comes back as the album's choice, after
        // which the app starts the crop screen.
        shadowOf(edit).receiveResult(album, -1, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = nextStarted();
        // the crop screen writes its square into the file it was handed
        Me.png(new File(Environment.getExternalStorageDirectory(), "crop_.jpg"), 0xffcc3366);
        shadowOf(edit).receiveResult(crop, -1, new Intent());
        waitUntil(() -> Me.me().get("photo").getAsString().contains("/upload/"));
        String url = Me.me().get("photo").getAsString();
        assertTrue(url, url.startsWith(StubServer.start().root));
        // The file's bytes are compared with what the returned URL serves, so the upload must be
        // the cropped file unchanged.
        byte[] sent = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "crop_.jpg").toPath());
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(sent, in.readAllBytes());
        }
    }

    @Test
    public void avatarChosenOnTheMeTabIsUploadedAndStored() throws Exception {
        logIn();
        MainActivity main = launch(MainActivity.class);
        tap(Me.meTab(main).findViewById(R.id.iv_head));
        Intent album = nextStarted();
        shadowOf(main).receiveResult(album, -1, new Intent().setData(Uri.fromFile(Me.png(new File(main.getCacheDir(), "me.png"), 0xff33cc66))));
        Intent crop = nextStarted();
        Me.png(new File(Environment.getExternalStorageDirectory(), "crop_.jpg"), 0xff6633cc);
        shadowOf(main).receiveResult(crop, -1, new Intent());
        // Here the check requires the URL to lie under the server's upload folder.
        waitUntil(() -> Me.me().get("photo").getAsString().startsWith(StubServer.start().root + "upload/"));
    }

    @Test
    public void synopsisSavedOnItsOwnScreenIsStoredAndShownOnTheProfile() {
        logIn();
        EditDataActivity edit = launch(EditDataActivity.class);
        tap(edit, R.id.ll_introduction);
        EditTextActivity text = follow(EditTextActivity.class);
        assertEquals("十年家庭教育经验", ((TextView) text.findViewById(R.id.et_input)).getText().toString());
        ((EditText) text.findViewById(R.id.et_input)).setText("  陪孩子慢慢长大 ");
        tap(text, R.id.tv_save);
        waitUntil(text::isFinishing);
        assertEquals("设置成功", Me.toast());
        assertEquals("陪孩子慢慢长大", Me.me().get("synopsis").getAsString());
        assertEquals("陪孩子慢慢长大", ((TextView) edit.findViewById(R.id.tv_introduction)).getText().toString());
    }
}
