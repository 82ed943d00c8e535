/*
 * Covers binding a referrer from an invite code picked from the album and from an ID typed in,
 * checking the bound user's record on the stub server. code renders a text as a QR image file in
 * the screen's cache dir. pick hands a file to a scan screen as the album's result. RulesTest uses
 * both helpers for its scan refusals.
 */
package com.lansatro.pharos.me;

import static com.lansatro.pharos.me.Me.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.ScanActivity;
import com.lansatro.pharos.activity.ScanBindActivity;
import com.lansatro.pharos.activity.WriteInviterActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;

import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

/** Binding a referrer: from a scanned invite code, or typed in. */
public class ScanTest extends AppTest {

    @Test
    public void inviteCodePickedFromTheAlbumOpensItsInviterAndBindingStoresHim() throws Exception {
        Me.baseInfo();
        logIn();
        ScanActivity scan = launch(ScanActivity.class, ScanActivity.newIntent(Me.app()));
        // The link carries fromuserid 10003; the bind screen shows that user as 张老师, and binding
        // stores his referrer ID ZHANG3.
        pick(scan, code(scan, StubServer.start().root + "page/inviteuser?fromuserid=10003"));
        // The scan screen finishes once it starts the bind screen, which follow then picks up.
        waitUntil(scan::isFinishing);
        ScanBindActivity bind = follow(ScanBindActivity.class);
        waitUntil(() -> texts(bind).contains("张老师"));
        assertTrue(texts(bind).containsAll(List.of("邀请码：10003", "每天进步一点点")));
        tap(bind, R.id.tv_bind);
        Me.confirm();
        waitUntil(bind::isFinishing);
        assertEquals("绑定成功", Me.toast());
        assertEquals("ZHANG3", Me.me().get("referrer").getAsString());
    }

    @Test
    public void referrerTypedInIsStoredAndShown() {
        logIn();
        // no screen of the app opens this one: it is started as its own extras describe (entry mode)
        WriteInviterActivity write = launch(WriteInviterActivity.class, new Intent(Me.app(), WriteInviterActivity.class));
        ((EditText) write.findViewById(R.id.et_inviterId)).setText(" ZHANG3 ");
        tap(write, R.id.tv_sure);
        waitUntil(() -> texts(write).contains("张老师"));
        assertTrue(texts(write).contains("10003"));
        assertEquals("ZHANG3", Me.me().get("referrer").getAsString());
    }

    /** Picks an image in the album that the screen's 相册 button opens. */
    static void pick(Activity scan, File image) {
        tap(scan, R.id.tv_right_text);
        // The album intent the tap started is answered with RESULT_OK and the image's file URI as
        // data.
        Intent album = nextStarted();
        shadowOf(scan).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitUntil(() -> true);
    }

    static File code(Activity screen, String text) throws Exception {
        // The name comes from the text's hash, so the same text always maps to the same file.
        File file = new File(screen.getCacheDir(), "code-" + Math.abs(text.hashCode()) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 300 by 300 code with no logo, written as PNG.
            CodeUtils.createImage(text, 300, 300, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
