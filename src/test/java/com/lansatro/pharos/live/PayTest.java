/*
 * Drives the purchase of paid room 2 from its detail screen to the pay screen, then checks what
 * the stub server stores and what the app shows afterwards. Both tests log in as the viewer and
 * start from payScreen, which opens the room, taps its buy button and returns the pay screen once
 * its title, price and confirm label are shown. One test pays with the default choice and reopens
 * the room to find it still locked. The other picks the balance and expects the server's refusal.
 */
package com.lansatro.pharos.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.LiveDetailActivity;
import com.lansatro.pharos.activity.PayLiveOrderActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** A viewer buys a paid room: the pay stand-ins answer unpaid, so the room stays locked. */
public class PayTest extends LiveScreens {

    private static PayLiveOrderActivity payScreen() {
        LiveDetailActivity room = launch(LiveDetailActivity.class, LiveDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 2));
        // The buy label carries the price, so waiting for it means the room's details have arrived
        // before the buy button is tapped.
        waitUntil(() -> texts(room).contains("立即报名 9.9元"));
        tap(room, R.id.tv_buy);
        PayLiveOrderActivity pay = follow(PayLiveOrderActivity.class);
        assertTrue(texts(pay).containsAll(List.of("小升初择校指南", "￥9.9", "确认支付9.9元")));
        return pay;
    }

    @Test
    public void aPaidRoomPaidByWeChatStaysUnpaidAndLocked() {
        logIn(VIEWER);
        PayLiveOrderActivity pay = payScreen();
        tap(pay, R.id.tv_pay);
        // The order is written by an asynchronous request, so the test polls for its row before
        // reading its fields.
        waitUntil(() -> record("orders", "productname", "小升初择校指南") != null);
        JsonObject order = record("orders", "productname", "小升初择校指南");
        assertEquals("10002", order.get("userid").getAsString());
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(17, order.get("paytype").getAsInt());
        assertTrue(StubServer.records("appointments").isEmpty());
        assertFalse(pay.isFinishing());

        // the room's chat still asks to buy it first
        LiveDetailActivity again = launch(LiveDetailActivity.class, LiveDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 2));
        waitUntil(() -> texts(again).contains("立即报名 9.9元"));
        tap(again, R.id.view_place_holder);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您还没有购买该直播"));
        tap(dialog(), "立即订购");
        assertEquals(PayLiveOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void payingFromAnEmptyBalanceShowsTheServersMessage() {
        logIn(VIEWER);
        PayLiveOrderActivity pay = payScreen();
        tap(pay, R.id.ll_balance_pay);
        tap(pay, R.id.tv_pay);
        waitToast("余额不足");
        // A refused balance payment leaves no order row at all.
        assertNull(record("orders", "productname", "小升初择校指南"));
        assertFalse(pay.isFinishing());
    }
}
