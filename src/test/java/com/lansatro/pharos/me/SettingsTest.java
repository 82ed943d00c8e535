package com.lansatro.pharos.me;

import static com.lansatro.pharos.me.Me.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.LoginActivity;
import com.lansatro.pharos.activity.SetActivity;
import com.lansatro.pharos.activity.SuggestActivity;
import com.lansatro.pharos.activity.VersionActivity;
import com.lansatro.pharos.utils.UserSession;

import java.io.File;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Settings, the version screen and feedback. */
public class SettingsTest extends AppTest {

    @Test
    public void logOutEndsTheSessionAndOpensLogIn() {
        logIn();
        SetActivity set = launch(SetActivity.class);
        assertTrue(texts(set).contains("LIN001"));
        tap(set, R.id.tv_quitLogin);
        Me.confirm();
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertTrue(set.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cacheIsClearedAndMobilePlaybackSwitched() throws Exception {
        SetActivity set = launch(SetActivity.class);
        File cached = Me.png(new File(set.getCacheDir(), "cached.png"), 0xff3366cc);
        tap(set, R.id.rl_set_cleaCache);
        Me.confirm();
        assertEquals("清除成功", Me.toast());
        assertFalse(cached.exists());
        boolean before = UserSession.getInstance().getNetWorkPlay();
        tap(set, R.id.rl_net_watch);
        assertEquals(!before, UserSession.getInstance().getNetWorkPlay());
        assertEquals(!before, ((CheckBox) set.findViewById(R.id.cb_net_watch)).isChecked());
    }

    @Test
    public void updateCheckSaysLatestOrOffersTheNewerVersionAndInstallsItsDownload() throws Exception {
        SetActivity set = launch(SetActivity.class);
        tap(set, R.id.rl_checkUpdata);
        VersionActivity version = follow(VersionActivity.class);
        assertTrue(texts(version).contains("版本号：V.1.0.0"));
        tap(version, R.id.tv_check_update);
        Me.waitToast("当前已是最新版本");
        StubServer.records("upgrade").get(0).addProperty("androidversion", "1.1.0");
        tap(version, R.id.tv_check_update);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(Me.dialogView()).containsAll(List.of("• 发现新版本V1.1.0 •", "1. 修复已知问题\n2. 优化体验")));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        assertEquals("已切换至后台下载", Me.toast());
        Intent install = Me.waitStarted(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.lansatro.pharos.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void suggestionIsStored() {
        logIn();
        SuggestActivity suggest = launch(SuggestActivity.class);
        ((EditText) suggest.findViewById(R.id.et_sugesstion)).setText(" 希望增加夜间模式 ");
        tap(suggest, R.id.tv_commit);
        waitUntil(suggest::isFinishing);
        assertEquals("提交成功", Me.toast());
        assertEquals("10001", Me.row("feedbacks", "content", "希望增加夜间模式").get("userid").getAsString());
    }
}
