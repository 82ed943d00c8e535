/*
 * Checks the social screens against the stub server's seeded data: the fans list, the team of
 * invitees, renaming one by a note, adding a referrer from the team screen, and the invite card.
 * Each test logs in first. Dialog input is typed into the latest dialog's et_input and sent with
 * Me.confirm. Stored results are then read back from the usernotes table or the user's record.
 */
package com.lansatro.pharos.me;

import static com.lansatro.pharos.me.Me.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.FollowAndFansActivity;
import com.lansatro.pharos.activity.InviteActivity;
import com.lansatro.pharos.activity.MyTeamActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Who follows me, my team and my referrer, and my invite card. */
public class SocialTest extends AppTest {

    @Test
    public void fansPageListsWhoFollowsMe() {
        logIn();
        // Type 1 opens the screen on the list where the seeded follower 乐乐妈妈 appears.
        FollowAndFansActivity screen = launch(FollowAndFansActivity.class, FollowAndFansActivity.newIntentWithType(Me.app(), 1));
        waitUntil(() -> texts(screen).contains("乐乐妈妈"));
        assertTrue(texts(screen).containsAll(List.of("我的粉丝", "我的关注")));
    }

    @Test
    public void teamListsMyInviteesAndANoteRenamesOne() {
        logIn();
        MyTeamActivity team = launch(MyTeamActivity.class);
        waitUntil(() -> texts(team).contains("ID:10002"));
        assertTrue(texts(team).contains("乐乐妈妈"));
        tap(team, R.id.iv_dismiss); // the guide shown over a first team
        assertEquals(View.GONE, team.findViewById(R.id.fl_guide).getVisibility());
        // Tapping an invitee opens the note dialog; the note then replaces the name shown and is
        // stored keyed by the invitee's ID.
        tap(Me.withText(team, "乐乐妈妈"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("乐乐");
        Me.confirm();
        waitUntil(() -> texts(team).contains("乐乐"));
        assertEquals("设置成功", Me.toast());
        assertEquals("乐乐", Me.row("usernotes", "setuserid", "10002").get("note").getAsString());
    }

    @Test
    public void referrerAddedOnTheTeamScreenIsStoredAndShown() {
        logIn();
        MyTeamActivity team = launch(MyTeamActivity.class);
        tap(Me.withText(team, "推荐人"));
        waitUntil(() -> Me.withText(team, "一键添加") != null);
        tap(Me.withText(team, "一键添加"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("ZHANG3");
        Me.confirm();
        waitUntil(() -> texts(team).contains("张老师"));
        assertEquals("绑定成功", Me.toast());
        assertEquals("ZHANG3", Me.me().get("referrer").getAsString());
    }

    @Test
    public void inviteCardCarriesMyLinkAndItsShareDialogCopiesIt() {
        Me.baseInfo();
        logIn();
        InviteActivity invite = Me.launchDrawn(InviteActivity.class);
        waitUntil(() -> texts(invite).contains("我的邀请码：10001"));
        assertTrue(texts(invite).contains("我是小林老师"));
        tap(invite, R.id.tv_share);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy));
        assertEquals("复制成功", Me.toast());
        ClipboardManager clip = (ClipboardManager) Me.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the stub server's root plus the invite path with my own ID, the same
        // form ScanTest scans.
        assertEquals(StubServer.start().root + "page/inviteuser?fromuserid=10001", clip.getText().toString());
    }
}
