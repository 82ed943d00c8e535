/*
 * Tests the wallet screens while logged in as user 10001, whose seeded balance and total income
 * are both 58.5. Most tests open the wallet from the me tab through wallet(); others launch one
 * screen directly. Each test edits `me` to pick a case, such as a WeChat unionid or the real-name
 * flag, then checks the texts, toasts and dialogs shown and the bills rows and money stored
 * afterwards.
 */
package com.lansatro.pharos.money;

import static com.lansatro.pharos.money.MoneyScreens.click;
import static com.lansatro.pharos.money.MoneyScreens.dialog;
import static com.lansatro.pharos.money.MoneyScreens.last;
import static com.lansatro.pharos.money.MoneyScreens.myTab;
import static com.lansatro.pharos.money.MoneyScreens.tapText;
import static com.lansatro.pharos.money.MoneyScreens.views;
import static com.lansatro.pharos.money.MoneyScreens.tap;
import static com.lansatro.pharos.money.MoneyScreens.toast;
import static com.lansatro.pharos.money.MoneyScreens.type;
import static com.lansatro.pharos.money.MoneyScreens.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.BillActivity;
import com.lansatro.pharos.activity.BillDetailActivity;
import com.lansatro.pharos.activity.IncomeDetailActivity;
import com.lansatro.pharos.activity.MyAccountActivity;
import com.lansatro.pharos.activity.RealNameAuthenActivity;
import com.lansatro.pharos.activity.WithDrawalActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubserver.StubServer;

/** The wallet: balance, withdrawal, income and withdrawal records, bills. */
public class WalletTest extends AppTest {

    JsonObject me;

    @Before
    public void logInAsSeededUser() {
        me = user("10001");
        logIn();
    }

    MyAccountActivity wallet() {
        MyAccountActivity wallet = tap(myTab(), R.id.tv_my_wallet, MyAccountActivity.class);
        // The total shows only once the reply has arrived, so callers' text checks see loaded
        // values.
        waitUntil(() -> texts(wallet).contains("累计总收入:58.5"));
        return wallet;
    }

    @Test
    public void walletShowsTheBalanceAndAWithdrawalIsStored() {
        // With a unionid set, the wallet shows WeChat as bound and the withdraw row leads to the
        // withdrawal screen instead of the binding dialog.
        me.addProperty("unionid", "wx-union-1");
        MyAccountActivity wallet = wallet();
        assertTrue(texts(wallet).containsAll(List.of("58.5", "已绑定", "已实名", "去绑定支付宝")));

        WithDrawalActivity withdrawal = tap(wallet, R.id.rl_withdraw, WithDrawalActivity.class);
        type(withdrawal, R.id.et_input, "10");
        click(withdrawal, R.id.tv_withdraw);
        // The withdrawal is sent only once the confirm dialog is accepted.
        click(dialog().findViewById(R.id.bt_confirm));
        waitUntil(withdrawal::isFinishing);

        assertEquals("提现请求成功，请耐心等待到账", toast());
        // 10 taken from 58.5 leaves 48.5, and the bill row stores the amount negated with two
        // decimals, -10.00.
        assertEquals(48.5, me.get("money").getAsDouble(), 0.001);
        JsonObject bill = last("bills");
        assertEquals("10001", bill.get("userid").getAsString());
        assertEquals("-10.00", bill.get("money").getAsString());
    }

    @Test
    public void withdrawalAmountRules() {
        WithDrawalActivity withdrawal = launch(WithDrawalActivity.class);
        EditText amount = withdrawal.findViewById(R.id.et_input);
        int bills = StubServer.records("bills").size();

        click(withdrawal, R.id.tv_withdraw);
        assertEquals("请输入提现金额", toast());
        assertEquals(null, dialog());

        // type replaces the whole text, so each step shows the input filter on one new value: a
        // third decimal is dropped, a lone dot gains a leading zero, and a leading zero takes no
        // second digit.
        type(amount, "1.234");
        assertEquals("1.23", amount.getText().toString());
        type(amount, ".");
        assertEquals("0.", amount.getText().toString());
        type(amount, "05");
        assertEquals("0", amount.getText().toString());

        // This link fills in the whole balance, 58.5.
        click(withdrawal, R.id.tv_last_money);
        assertEquals("58.5", amount.getText().toString());

        // 100 exceeds the 58.5 balance: the server refuses, the screen stays open, and neither the
        // bill count taken at the start nor the money changes.
        type(amount, "100");
        click(withdrawal, R.id.tv_withdraw);
        click(dialog().findViewById(R.id.bt_confirm));
        waitUntil(() -> "可提现余额不足".equals(toast()));
        assertFalse(withdrawal.isFinishing());
        assertEquals(bills, StubServer.records("bills").size());
        assertEquals(58.5, me.get("money").getAsDouble(), 0.001);
    }

    @Test
    public void withdrawRoutesFollowWeChatBindingAlipayAndRealName() {
        MyAccountActivity wallet = wallet();
        // Without a unionid the withdraw row asks for a WeChat binding, and its bind button finds
        // no client to open.
        click(wallet, R.id.rl_withdraw);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您未绑定微信，绑定后方可提现"));
        tapText(dialog(), "立即绑定");
        assertEquals("无客户端可用", toast());

        // With nothing able to open the alipays URI, the screen stops at a toast.
        click(wallet, R.id.rl_withdraw_alipay);
        assertEquals("暂无支付宝客户端可用", toast());
        // Any activity registered for this URI lets the screen find a client and start the
        // authorization, which then fails and leaves the binding flag false.
        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "pay.wallet.client";
        app.activityInfo.name = "pay.wallet.client.Entry";
        shadowOf(wallet.getPackageManager()).addResolveInfoForIntent(alipay, app);
        click(wallet, R.id.rl_withdraw_alipay);
        waitUntil(() -> "授权失败".equals(toast()));
        assertFalse(me.get("isbindalipay").getAsBoolean());
        assertEquals("", me.get("unionid").getAsString());

        // A new wallet is opened so the screens pick up the edited flags; with WeChat bound but
        // ispin false, the withdraw row leads to real-name verification.
        me.addProperty("unionid", "wx-union-1");
        me.addProperty("ispin", false);
        MyAccountActivity boundWallet = wallet();
        assertTrue(texts(boundWallet).contains("未实名"));
        tap(boundWallet, R.id.rl_withdraw, RealNameAuthenActivity.class);
    }

    @Test
    public void incomeAndWithdrawalRecordsListTheServersLog() {
        MyAccountActivity wallet = wallet();
        IncomeDetailActivity income = tap(wallet, R.id.rl_balance_detail, IncomeDetailActivity.class);
        waitUntil(() -> texts(income).contains("出售学习卡"));
        // The two income rows, 8.5 and 50.0, add up to the 58.5 total.
        assertTrue(texts(income).containsAll(List.of("收入明细", "+8.5元", "系统充值", "+50.0元")));

        // The same screen class, opened from the withdrawal record row, shows its own title and an
        // empty list.
        IncomeDetailActivity withdrawals = tap(wallet, R.id.rl_withdraw_record, IncomeDetailActivity.class);
        waitUntil(() -> texts(withdrawals).contains("暂无数据"));
        assertTrue(texts(withdrawals).contains("提现记录"));
    }

    @Test
    public void billListsThisMonthAndOpensADetail() {
        // The bill list opens on the current month, so the second seeded bill is redated to now in
        // the seeded time format; the month's income is then its 8.50.
        StubServer.records("bills").get(1).addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        BillActivity bills = tap(wallet(), R.id.rl_bill, BillActivity.class);
        waitUntil(() -> texts(bills).contains("出售学习卡"));
        assertTrue(texts(bills).containsAll(List.of("支出： ￥0.00元  收入： ￥8.50元", "+8.50")));

        RecyclerView list = bills.findViewById(R.id.recycler_view);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        BillDetailActivity detail = follow(BillDetailActivity.class);
        assertTrue(texts(detail).containsAll(List.of("账单详情", "出售学习卡", "+8.50", "出售学习卡完成")));
    }

    @Test
    public void billFiltersByTypeAndMonth() {
        // Launched directly, the list starts on the current month, which holds no seeded bills.
        BillActivity bills = launch(BillActivity.class);
        // the empty list shows before the reply; the month's totals come with it
        waitUntil(() -> texts(bills).containsAll(List.of("支出： ￥0.00元  收入： ￥0.00元", "暂时还没有交易记录")));

        RecyclerView list = bills.findViewById(R.id.recycler_view);
        click(bills, R.id.tv_month_date);
        // views returns the pickers in layout order, year first and month second, as the values
        // set below assume.
        List<NumberPicker> yearMonth = views(dialog().getWindow().getDecorView(), NumberPicker.class);
        yearMonth.get(0).setValue(2024);
        yearMonth.get(1).setValue(6);
        tapText(dialog(), "确定");
        waitUntil(() -> texts(bills).contains("系统充值"));
        // June 2024 holds both seeded incomes, 8.50 and 50.00, so the income total is 58.50.
        assertTrue(texts(bills).containsAll(List.of("2024年06月", "支出： ￥0.00元  收入： ￥58.50元", "出售学习卡")));

        click(bills, R.id.tv_type);
        RecyclerView types = dialog().findViewById(R.id.recycler_view);
        // Position 3 is the entry the header then shows as 提现; no June bill matches it, so the
        // list empties.
        click(types.findViewHolderForAdapterPosition(3).itemView);
        waitUntil(() -> texts(bills).contains("暂时还没有交易记录"));
        assertTrue(texts(bills).contains("提现"));

        click(bills, R.id.tv_type);
        types = dialog().findViewById(R.id.recycler_view);
        // Position 2 filters to income, which brings both June rows back.
        click(types.findViewHolderForAdapterPosition(2).itemView);
        waitUntil(() -> texts(bills).contains("系统充值"));
        assertTrue(texts(bills).containsAll(List.of("收入", "出售学习卡")));
    }
}
