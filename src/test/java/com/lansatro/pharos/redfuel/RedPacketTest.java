/*
 * Tests the red envelope pages for seeded user 10001 and friend 10002, whose number is
 * 13800000002. Helpers set up server records (the friend's membership, the Alipay binding) and
 * device state (an app for the alipays URI, an installed WeChat package) before the page opens,
 * either from the me tab or launched directly. Checks find dialogs by a piece of their text and
 * read the redcash, bills, redenvelopes and redhelps tables to see what was stored.
 */
package com.lansatro.pharos.redfuel;

import com.lansatro.pharos.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.RedPacketActivity;
import com.lansatro.pharos.activity.RedPacketGetActivity;
import com.lansatro.pharos.activity.RedPacketRuleAndRecordActivity;
import com.lansatro.pharos.dialog.RedPacketCardDialog;
import com.lansatro.pharos.net.Contens;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.stream.Collectors;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The red envelope: its page, withdrawal through Alipay, its rules and record, inviting, and helping a friend's envelope. */
public class RedPacketTest extends AppTest {

    static JsonObject user(String id) {
        return StubServer.records("users").stream().filter(u -> u.get("userid").getAsString().equals(id)).findFirst().get();
    }

    static List<JsonObject> rows(String table, String userid) {
        return StubServer.records(table).stream().filter(r -> r.get("userid").getAsString().equals(userid)).collect(Collectors.toList());
    }

    /** The shown dialog whose texts hold this text. */
    static Dialog dialogWith(String text) {
        // Dialogs that are no longer showing are skipped; the first in shown order whose texts
        // contain the text is returned, and null means none yet, which callers wait on.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text))) return d;
        }
        return null;
    }

    /**
     * Waits for the base info callback, so Contens.getBaseInfo() holds the rules address before a
     * test compares against it.
     */
    static void loadBaseInfo() {
        boolean[] done = {false};
        Contens.getBaseUrl(() -> done[0] = true);
        waitUntil(() -> done[0]);
    }

    /** A friend of the seeded user has become a member, so the seeded user's envelope may be withdrawn. */
    static void friendBecomesMember() {
        user("10002").addProperty("ismarriagevip", true);
    }

    /**
     * Registers an activity for the alipays URI on the application's package manager, so a screen
     * looking for an app to open it finds one.
     */
    static void alipayInstalled() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "AlipayEntry";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }


    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static RedPacketActivity loaded(RedPacketActivity activity) {
        // The page counts as loaded once a line ending in this suffix is shown.
        waitUntil(() -> texts(activity).stream().anyMatch(t -> t.endsWith("后现金将失效")));
        return activity;
    }

    RedPacketActivity openEnvelope() {
        logIn();
        return loaded(launch(RedPacketActivity.class));
    }

    /** The me tab's red envelope entry: the first tap shows an envelope to open, which leads to the page. */
    static RedPacketActivity openFromMeTab() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        tapView(main.findViewById(R.id.rb_my));
        // The entry is polled for until it is shown before it is tapped.
        waitUntil(() -> main.findViewById(R.id.tv_red_packet) != null && main.findViewById(R.id.tv_red_packet).isShown());
        tapView(main.findViewById(R.id.tv_red_packet));
        waitUntil(() -> true);
        tapView(ShadowDialog.getLatestDialog().findViewById(R.id.iv_open));
        // Opening the envelope dialog starts the page; waiting for a pending start makes follow
        // find it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return loaded(follow(RedPacketActivity.class));
    }

    @Test
    public void withdrawalGoesThroughAlipayWhichRefusesAndNothingIsPaidOut() {
        friendBecomesMember();
        alipayInstalled();
        RedPacketActivity activity = openFromMeTab();
        assertEquals("5.00", text(activity, R.id.tv_price));

        // the envelope has reached its threshold: the page offers the withdrawal at once
        Dialog offer = dialogWith("已达到提现门槛");
        assertNotNull(offer);
        // This button on the offer dialog starts the withdrawal, which stops at the binding
        // question because 10001 has no Alipay bound.
        tapView(offer.findViewById(R.id.iv_invite));
        waitUntil(() -> dialogWith("您未绑定支付宝") != null);
        tapView(dialogWith("您未绑定支付宝").findViewById(R.id.tv_right_text));

        waitUntil(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(user("10001").get("isbindalipay").getAsBoolean());
        // The failed authorization leaves the single seeded redcash row and writes no bill of type
        // 115, the type the next test's withdrawal writes.
        assertEquals(1, rows("redcash", "10001").size());
        assertTrue(rows("bills", "10001").stream().noneMatch(b -> b.get("objecttype").getAsInt() == 115));
    }

    @Test
    public void withdrawalWithAlipayBoundIsStoredOnceAndThenRefused() {
        friendBecomesMember();
        user("10001").addProperty("isbindalipay", true);
        RedPacketActivity activity = openEnvelope();

        // With the friend a member and Alipay bound, the confirm dialog's right button completes
        // the withdrawal: a second redcash row and a bill of type 115 for -5.00.
        tapView(activity.findViewById(R.id.tv_withdraw));
        tapView(dialogWith("要提现活动现金吗？").findViewById(R.id.tv_right_text));
        waitUntil(() -> dialogWith("恭喜提现完成") != null);
        assertEquals(2, rows("redcash", "10001").size());
        assertTrue(rows("bills", "10001").stream().anyMatch(b -> b.get("objecttype").getAsInt() == 115 && b.get("money").getAsString().equals("-5.00")));

        waitUntil(() -> true);
        tapView(activity.findViewById(R.id.tv_withdraw));
        tapView(dialogWith("要提现活动现金吗？").findViewById(R.id.tv_right_text));
        // A second request is refused with a toast and adds no row.
        waitUntil(() -> "您已申请过提现".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows("redcash", "10001").size());
    }

    /**
     * The title's ClickableSpans are its links, and the chosen span's onClick is called with the
     * title view; index 0 opens the rules tab and 1 the record tab.
     */
    static RedPacketRuleAndRecordActivity tapTitleLink(RedPacketActivity activity, int link) {
        TextView title = activity.findViewById(R.id.tv_right_text);
        ((Spanned) title.getText()).getSpans(0, title.length(), ClickableSpan.class)[link].onClick(title);
        return follow(RedPacketRuleAndRecordActivity.class);
    }

    @Test
    public void theTitleLinksOpenTheRulesAndTheWithdrawalRecord() {
        friendBecomesMember();
        user("10001").addProperty("isbindalipay", true);
        // Loaded first so getBaseInfo().hbrule is set when it is compared with the web view's URL.
        loadBaseInfo();
        RedPacketActivity activity = openEnvelope();
        assertEquals("规则 | 记录", text(activity, R.id.tv_right_text));

        RedPacketRuleAndRecordActivity rules = tapTitleLink(activity, 0);
        assertEquals(0, ((ViewPager) rules.findViewById(R.id.view_pager)).getCurrentItem());
        WebView page = rules.findViewById(R.id.webView);
        assertEquals(Contens.getBaseInfo().hbrule, shadowOf(page).getLastLoadedUrl());

        // A withdrawal is made first so the record tab has a row to show.
        tapView(activity.findViewById(R.id.tv_withdraw));
        tapView(dialogWith("要提现活动现金吗？").findViewById(R.id.tv_right_text));
        waitUntil(() -> dialogWith("恭喜提现完成") != null);
        RedPacketRuleAndRecordActivity record = tapTitleLink(activity, 1);
        assertEquals(1, ((ViewPager) record.findViewById(R.id.view_pager)).getCurrentItem());
        waitUntil(() -> texts(record).contains("红包提现"));
    }

    @Test
    public void withdrawalStopsAtTheFirstUnmetCondition() {
        // not enough friends yet: the progress dialog tells how far there is to go, and back is held
        RedPacketActivity activity = openEnvelope();
        tapView(activity.findViewById(R.id.tv_withdraw));
        // With no member friend, the 5.00 envelope is 15.00 short of the 20 threshold.
        Dialog progress = dialogWith("仅差15.00元即可提现");
        assertNotNull(progress);
        assertTrue(texts(progress.getWindow().getDecorView()).contains("累计到20元就能提现"));
        progress.dismiss();
        // Back brings up a dialog urging the user on instead of closing the page.
        activity.onBackPressed();
        assertNotNull(dialogWith("别放弃，马上就能提现20元啦"));
        assertFalse(activity.isFinishing());

        // no Alipay on the device: the binding can't start
        friendBecomesMember();
        ((SmartRefreshLayout) activity.findViewById(R.id.srl_refresh)).autoRefresh();
        // Pull-to-refresh reloads the envelope, which now meets the threshold and shows the offer.
        waitUntil(() -> dialogWith("已达到提现门槛") != null);
        tapView(activity.findViewById(R.id.tv_withdraw));
        tapView(dialogWith("您未绑定支付宝").findViewById(R.id.tv_right_text));
        // No app is registered for the alipays URI here, so the binding stops at a toast and the
        // redcash count stays 1.
        assertEquals("暂无支付宝客户端可用", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("redcash", "10001").size());
    }

    static long cardsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RedPacketCardDialog).count();
    }

    @Test
    public void invitingNeedsWeChatAndTheInviteCardShowsOnceADay() {
        RedPacketActivity activity = openEnvelope();
        // Without WeChat installed, the invite dialog's button only toasts and the dialog stays
        // open.
        tapView(activity.findViewById(R.id.iv_invite_wechat));
        waitUntil(() -> true);
        Dialog invite = dialogWith("差15.00元即可提现");
        tapView(invite.findViewById(R.id.iv_invite));
        assertEquals("未检测到安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(invite.isShowing());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package under WeChat's name lets the same dialog go on to show the invite
        // card.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        waitUntil(() -> true);
        tapView(invite.findViewById(R.id.iv_invite));
        waitUntil(() -> cardsShown() == 1);

        waitUntil(() -> true);
        tapView(activity.findViewById(R.id.iv_invite_wechat));
        waitUntil(() -> true);
        tapView(ShadowDialog.getLatestDialog().findViewById(R.id.iv_invite));
        // A second invite on the same day closes its dialog without showing another card.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, cardsShown());
    }

    /** The share cards come from the server: when it can't be reached, the card dialog says so and closes. */
    @Test
    public void theShareCardsCloseWhenTheServerCantBeReached() {
        RedPacketActivity activity = openEnvelope();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // The server is stopped after the page has loaded, so only the share card request fails.
        StubServer.stop();
        tapView(activity.findViewById(R.id.iv_invite_wechat_circle));
        waitUntil(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("RedPacketCardShareDialog") == null);
    }

    @Test
    public void aFriendHelpsTheEnvelopeAndTheOwnerSeesIt() {
        RedPacketActivity own = openEnvelope();
        // The first envelope row's password is what the friend's page is opened with.
        String password = StubServer.records("redenvelopes").get(0).get("redpassword").getAsString();

        logIn("13800000002");
        // Logged in as the friend, opening the envelope by its password helps it at once.
        RedPacketGetActivity friend = launch(RedPacketGetActivity.class, RedPacketGetActivity.createIntent(own, password));
        waitUntil(() -> texts(friend).contains("乐乐妈妈"));
        assertTrue(text(friend, R.id.tv_desc).startsWith("帮小林老师领取了"));
        String money = StubServer.records("redhelps").get(0).get("money").getAsString();
        // The help adds its money to the envelope: amount = 5 + the help's money, for example 5 +
        // 1.2 = 6.2.
        assertEquals(5 + Double.parseDouble(money), StubServer.records("redenvelopes").get(0).get("amount").getAsDouble(), 0.001);

        // the owner sees who helped and what it brought, but can't help the envelope himself
        logIn();
        // Back as the owner, a fresh launch shows the helper's nickname and the amount the help
        // brought.
        RedPacketActivity again = launch(RedPacketActivity.class);
        waitUntil(() -> texts(again).contains("乐乐妈妈"));
        assertTrue(texts(again).contains("+" + money + "元"));
        assertTrue(texts(again).contains("帮好友领取了红包"));
        // The owner opening their own envelope is refused, and the help table still holds only the
        // friend's row.
        RedPacketGetActivity mine = launch(RedPacketGetActivity.class, RedPacketGetActivity.createIntent(own, password));
        waitUntil(() -> text(mine, R.id.tv_desc).length() > 0);
        assertEquals("不能帮自己领取红包哦", text(mine, R.id.tv_desc));
        assertEquals(1, StubServer.records("redhelps").size());
    }
}
