/*
 * Checks the settings screen's cache clearing and mobile-network playback switch, and that a
 * suggestion is stored for the logged-in user. The switch is checked against its own prior value,
 * so the test holds whatever the session's default is.
 */
package com.lansatro.pharos.me;

import static com.lansatro.pharos.me.Me.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;
import android.widget.EditText;

import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.SetActivity;
import com.lansatro.pharos.activity.SuggestActivity;
import com.lansatro.pharos.utils.UserSession;

import java.io.File;

import org.junit.Test;

/** Settings and feedback. */
public class SettingsTest extends AppTest {

    @Test
    public void cacheIsClearedAndMobilePlaybackSwitched() throws Exception {
        SetActivity set = launch(SetActivity.class);
        // A file placed in the cache first, so its removal proves the clear reached the cache dir.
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
    public void suggestionIsStored() {
        logIn();
        SuggestActivity suggest = launch(SuggestActivity.class);
        ((EditText) suggest.findViewById(R.id.et_sugesstion)).setText(" 希望增加夜间模式 ");
        tap(suggest, R.id.tv_commit);
        waitUntil(suggest::isFinishing);
        assertEquals("提交成功", Me.toast());
        // The stored content has its surrounding spaces removed and is tied to the logged-in user
        // 10001.
        assertEquals("10001", Me.row("feedbacks", "content", "希望增加夜间模式").get("userid").getAsString());
    }
}
