/*
 * Tests the membership screens end to end while logged in as user 10001. Each test sets its case
 * up by editing `me` or other StubServer records, drives the screens through the MoneyScreens
 * helpers, then checks both the texts shown and the orders, users and donations rows. Purchases go
 * through buyParentsVip and then pay; payment is refused until StubServer.setPaid(true), which the
 * @After turns off again.
 */
package com.lansatro.pharos.money;

import static com.lansatro.pharos.money.MoneyScreens.click;
import static com.lansatro.pharos.money.MoneyScreens.dialog;
import static com.lansatro.pharos.money.MoneyScreens.last;
import static com.lansatro.pharos.money.MoneyScreens.myTab;
import static com.lansatro.pharos.money.MoneyScreens.tap;
import static com.lansatro.pharos.money.MoneyScreens.toast;
import static com.lansatro.pharos.money.MoneyScreens.type;
import static com.lansatro.pharos.money.MoneyScreens.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.GivenVipActivity;
import com.lansatro.pharos.activity.LearnCardActivity;
import com.lansatro.pharos.activity.LearnCardDetailActivity;
import com.lansatro.pharos.activity.OpenVipSuccessActivity;
import com.lansatro.pharos.activity.PayOrderActivity;
import com.lansatro.pharos.activity.VipNewActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Membership: the member centre and buying it (unpaid unless a payment succeeds), learn cards, giving VIP. */
public class VipTest extends AppTest {

    /**
     * User 10001's record as StubServer.records returns it, fetched anew before each test; the
     * checks read its flags to see the outcome of a purchase.
     */
    JsonObject me;

    @Before
    public void logInAsSeededUser() {
        me = user("10001");
        logIn();
    }

    @After
    public void unpaidAgain() {
        // The paid switch is set on StubServer itself, so without this reset a test that turned it
        // on would leave every later test paid.
        StubServer.setPaid(false);
    }

    /**
     * Both flags must be false for the member centre to show the no-membership text and for a gift
     * to be refused; myTab waits until the session's flags match these.
     */
    void notAMember() {
        me.addProperty("isparentchildvip", false);
        me.addProperty("ismarriagevip", false);
    }

    /**
     * Precondition: notAMember has run, or the no-membership assertion fails; the course title
     * arrives with the server's reply, so it is waited for before any text is checked.
     */
    PayOrderActivity buyParentsVip() {
        VipNewActivity vip = tap(myTab(), R.id.cl_open_vip, VipNewActivity.class);
        waitUntil(() -> texts(vip).contains("好好说话：亲子沟通21讲"));
        assertTrue(texts(vip).contains("您未开通任何板块的VIP会员"));
        PayOrderActivity pay = tap(vip, R.id.tv_buy_vip, PayOrderActivity.class);
        assertTrue(texts(pay).contains("家长学院VIP一年"));
        return pay;
    }

    /**
     * Counting the orders before the tap lets pay run twice on one screen and still return the row
     * this tap added, not an earlier one.
     */
    JsonObject pay(PayOrderActivity pay) {
        int orders = StubServer.records("orders").size();
        click(pay, R.id.tv_pay);
        waitUntil(() -> StubServer.records("orders").size() > orders);
        return last("orders");
    }

    @Test
    public void buyingVipByWeChatStaysUnpaid() {
        notAMember();
        PayOrderActivity pay = buyParentsVip();
        // WeChat is picked before paying; the order is stored, but no further screen starts and
        // the pay screen stays open.
        click(pay, R.id.ll_wechat_pay);
        JsonObject order = pay(pay);

        assertEquals("家长学院VIP（一年）", order.get("productname").getAsString());
        assertEquals(1, order.get("status").getAsInt());
        assertFalse(me.get("isparentchildvip").getAsBoolean());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void alipayAnswersUnpaidUntilAPaymentSucceeds() {
        notAMember();
        PayOrderActivity pay = buyParentsVip();
        click(pay, R.id.ll_alipay);
        JsonObject unpaid = pay(pay);
        // The first Alipay attempt is refused: a failure toast, the order at status 1 and the flag
        // still false.
        waitUntil(() -> "支付失败".equals(toast()));
        assertEquals(1, unpaid.get("status").getAsInt());
        assertFalse(me.get("isparentchildvip").getAsBoolean());

        // Both the server's paid switch and PayTask's next answer are set before the second tap,
        // which then stores a new order with status 2.
        StubServer.setPaid(true);
        PayTask.setNextResult(Map.of("resultStatus", "9000", "result", "", "memo", ""));
        assertEquals(2, pay(pay).get("status").getAsInt());
        waitUntil(pay::isFinishing);
        OpenVipSuccessActivity done = follow(OpenVipSuccessActivity.class);
        assertTrue(texts(done).containsAll(List.of("开通成功", "会员中心")));
        assertTrue(me.get("isparentchildvip").getAsBoolean());

        VipNewActivity centre = tap(done, R.id.tv_vip_center, VipNewActivity.class);
        // The expiry text is built from the record's own parentchildviptime, so the check does not
        // depend on a fixed date.
        assertTrue(texts(centre).contains("家长学院到期时间:" + me.get("parentchildviptime").getAsString()));
    }

    @Test
    public void learnCardShowsTheUsersSalesAndItsRecords() {
        LearnCardActivity card = tap(myTab(), R.id.tv_learnCard, LearnCardActivity.class);
        assertTrue(texts(card).containsAll(List.of("你好，小林老师", "赚取3.5元", "赚取1.0元", "价值0元")));

        LearnCardDetailActivity records = tap(card, R.id.tv_right_text, LearnCardDetailActivity.class);
        // The records list fills in after the screen opens; waiting for the buyer's nickname makes
        // sure the rows are there before the other texts are checked.
        waitUntil(() -> texts(records).contains("乐乐妈妈"));
        assertTrue(texts(records).containsAll(List.of("零售明细", "家长学院VIP（一年）", "2024-06-02 10:00:00")));
    }

    @Test
    public void givingVipToAFriendIsStored() {
        GivenVipActivity give = tap(tap(myTab(), R.id.tv_learnCard, LearnCardActivity.class), R.id.tv_given_vip, GivenVipActivity.class);
        // Eleven digits bring up the friend's nickname line; the seeded user is a member here, so
        // the send goes through.
        type(give, R.id.et_input, "13800000002");
        waitUntil(() -> texts(give).contains("好友昵称：乐乐妈妈"));
        click(give, R.id.tv_send);
        waitUntil(() -> dialog() != null);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您已成功赠送好友乐乐妈妈 13800000002 VIP"));
        // The gift is checked on the server as well: user 10002's parent-child flag is now true.
        assertTrue(user("10002").get("isparentchildvip").getAsBoolean());
    }

    @Test
    public void givingVipRules() {
        GivenVipActivity give = launch(GivenVipActivity.class);
        type(give, R.id.et_input, "1380000");
        assertFalse(give.findViewById(R.id.tv_send).isEnabled());

        type(give, R.id.et_input, "13899999999");
        waitUntil(() -> "该用户不存在".equals(toast()));
        assertFalse(texts(give).stream().anyMatch(t -> t.startsWith("好友昵称")));

        // Membership is cleared after the screen has opened; the send is still refused, with no
        // flag for 10002 and no donation row.
        notAMember();
        type(give, R.id.et_input, "13800000002");
        waitUntil(() -> texts(give).contains("好友昵称：乐乐妈妈"));
        click(give, R.id.tv_send);
        waitUntil(() -> "开通会员后才能赠送".equals(toast()));
        assertFalse(user("10002").get("isparentchildvip").getAsBoolean());
        assertTrue(StubServer.records("donations").isEmpty());
    }
}
