/*
 * Checks the refusals behind the profile, intro, suggestion and referrer screens, covering both
 * those the app makes before sending and those the stub server reports. Each test logs in, opens a
 * screen, acts on it through Me's helpers, then checks what the screen shows (a toast, dialog
 * text, a view's visibility). It also checks what the stub server holds, such as the current
 * user's record from Me.me() or the feedbacks table. filter is package-visible and opens the team
 * screen's filter popup to pick one entry.
 */
package com.lansatro.pharos.me;

import static com.lansatro.pharos.me.Me.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.EditDataActivity;
import com.lansatro.pharos.activity.EditTextActivity;
import com.lansatro.pharos.activity.MyTeamActivity;
import com.lansatro.pharos.activity.ScanActivity;
import com.lansatro.pharos.activity.ScanBindActivity;
import com.lansatro.pharos.activity.SuggestActivity;
import com.lansatro.pharos.activity.WriteInviterActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The rules the profile and referrer jobs rest on: what the app refuses, and what the server refuses. */
public class RulesTest extends AppTest {

    @Test
    public void requiredFieldsLeftEmptyShowTheCodesMessageAndSendNothing() {
        logIn();
        EditDataActivity edit = launch(EditDataActivity.class);
        ((EditText) edit.findViewById(R.id.et_mumberName)).setText("   ");
        tap(edit, R.id.tv_submit);
        assertEquals("请输入昵称", Me.toast());
        ((EditText) edit.findViewById(R.id.et_mumberName)).setText("一二三四五六七八九十十");
        tap(edit, R.id.tv_submit);
        assertEquals("昵称不得超过10位", Me.toast());
        tap(launch(EditTextActivity.class, EditTextActivity.createIntent(Me.app(), " ")), R.id.tv_save);
        assertEquals("请输入直播简介", Me.toast());
        tap(launch(SuggestActivity.class), R.id.tv_commit);
        assertEquals("建议不能为空", Me.toast());
        // Started with a bare intent and no extras, as in ScanTest, so the screen shows its entry
        // form.
        tap(launch(WriteInviterActivity.class, new Intent(Me.app(), WriteInviterActivity.class)), R.id.tv_sure);
        assertEquals("请输入您的推荐人ID", Me.toast());
        MyTeamActivity team = launch(MyTeamActivity.class);
        tap(Me.withText(team, "推荐人"));
        waitUntil(() -> Me.withText(team, "一键添加") != null);
        tap(Me.withText(team, "一键添加"));
        // Confirms the add dialog without typing any ID.
        Me.confirm();
        assertEquals("请输入推荐人ID号码", Me.toast());
        // Waiting a full second gives any request the taps might have sent time to reach the stub
        // server before the stored values are checked.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        // The seeded name, intro and empty referrer are still unchanged, and no feedback row
        // exists.
        assertEquals("小林老师", Me.me().get("name").getAsString());
        assertEquals("十年家庭教育经验", Me.me().get("synopsis").getAsString());
        assertEquals("", Me.me().get("referrer").getAsString());
        assertTrue(StubServer.records("feedbacks").isEmpty());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void referrersTheServerRefusesAreShownAndNothingIsBound() {
        logIn();
        WriteInviterActivity write = launch(WriteInviterActivity.class, new Intent(Me.app(), WriteInviterActivity.class));
        ((EditText) write.findViewById(R.id.et_inviterId)).setText("NOSUCH");
        tap(write, R.id.tv_sure);
        Me.waitToast("邀请码不存在");
        // my own invitee can't become my referrer
        ScanBindActivity bind = launch(ScanBindActivity.class, ScanBindActivity.newIntent(Me.app(), "10002"));
        waitUntil(() -> texts(bind).contains("乐乐妈妈"));
        tap(bind, R.id.tv_bind);
        Me.confirm();
        waitUntil(() -> texts(bind).contains("邀请人不存在"));
        // After the server's refusal the bind button is hidden and the screen stays open, so it
        // cannot be retried.
        assertEquals(View.GONE, bind.findViewById(R.id.tv_bind).getVisibility());
        assertFalse(bind.isFinishing());
        assertEquals("", Me.me().get("referrer").getAsString());
        assertEquals(View.VISIBLE, write.findViewById(R.id.ll_writerInviter).getVisibility());
    }

    @Test
    public void teamFilterKeepsMembersOrOrdinaryUsers() {
        logIn();
        MyTeamActivity team = launch(MyTeamActivity.class);
        waitUntil(() -> texts(team).contains("ID:10002"));
        // Under 会员用户 the seeded invitee 10002 drops out and the empty-team message shows; 普通用户
        // brings him back.
        filter(team, "会员用户");
        waitUntil(() -> texts(team).contains("您现在孤身一人，快去邀请好友吧～"));
        assertFalse(texts(team).contains("ID:10002"));
        filter(team, "普通用户");
        waitUntil(() -> texts(team).contains("ID:10002"));
    }

    /**
     * Taps the title's right text, then taps the entry in the PopupWindow Robolectric last saw
     * shown for the application. If the tap shows no popup, pop is null and the test fails.
     */
    static void filter(MyTeamActivity team, String choice) {
        tap(team, R.id.tv_right_text);
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(Me.itemOf(pop.getContentView(), choice));
    }

    @Test
    public void albumImagesWithoutAnInviteOfThisAppAreRefused() throws Exception {
        Me.baseInfo();
        logIn();
        ScanActivity scan = launch(ScanActivity.class, ScanActivity.newIntent(Me.app()));
        // A plain one-colour image holding no code at all.
        ScanTest.pick(scan, Me.png(new File(scan.getCacheDir(), "blank.png"), 0xff3366cc));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(Me.dialogView()).contains("识别失败，请检查是否为示例应用二维码"));
        ShadowDialog.getLatestDialog().dismiss();
        ScanTest.pick(scan, ScanTest.code(scan, "https://example.com/other"));
        // The dismissed dialog is still the latest one, so this waits for isShowing rather than
        // non-null to catch the new dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(Me.dialogView()).contains("识别失败，请检查是否为示例应用二维码"));
        // The app's own invite link with an empty fromuserid passes the scan check but gets a
        // different refusal.
        ScanTest.pick(scan, ScanTest.code(scan, StubServer.start().root + "page/inviteuser?fromuserid="));
        Me.waitToast("邀请信息错误，请核实二维码");
        assertFalse(scan.isFinishing());
        assertEquals("", Me.me().get("referrer").getAsString());
    }
}
