/*
 * Checks the coupon list, the coupon chooser at payment, and the order list's tabs against the
 * stub server's seeded records. Before each test the seeded coupon and order are handed to user
 * 10001, who is then logged in. The tab helper finds a tab by the "type" argument of its fragment
 * and reads its texts. Tests poll it with waitUntil until the server's data has been shown.
 */
package com.lansatro.pharos.money;

import static com.lansatro.pharos.money.MoneyScreens.click;
import static com.lansatro.pharos.money.MoneyScreens.last;
import static com.lansatro.pharos.money.MoneyScreens.myTab;
import static com.lansatro.pharos.money.MoneyScreens.tap;
import static com.lansatro.pharos.money.MoneyScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.CouponsChooseActivity;
import com.lansatro.pharos.activity.MyCouponsActivity;
import com.lansatro.pharos.activity.OrderListActivity;
import com.lansatro.pharos.activity.PayOrderActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Coupons: the user's list and the chooser at payment; the order list's tabs. */
public class CouponsAndOrdersTest extends AppTest {

    @Before
    public void logInWithACoupon() {
        // the seeded unused coupon (满50减10) and the seeded course order belong to the logged-in user
        StubServer.records("usercoupons").get(0).addProperty("userid", "10001");
        StubServer.records("orders").get(0).addProperty("userid", "10001");
        logIn();
    }

    /** What the user sees on the tab whose list has this "type". */
    static List<String> tab(FragmentActivity screen, int type) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("type") == type && page.getView() != null) return texts(page.getView());
        }
        return List.of();
    }

    @Test
    public void myCouponsListTheUsersCouponsByState() {
        MyCouponsActivity coupons = tap(myTab(), R.id.tv_coupons, MyCouponsActivity.class);
        // The seeded unused coupon appears on the tab of type 47, and the tab of type 48 shows the
        // empty message.
        waitUntil(() -> tab(coupons, 47).contains("满50减10") && tab(coupons, 48).contains("暂无优惠券"));
        assertTrue(tab(coupons, 47).containsAll(List.of("满减券", "￥10.0", "2024.01.01至2030.12.31")));
    }

    @Test
    public void theChosenCouponGoesWithTheOrder() {
        // The seeded activation-code record is passed to the pay screen as JSON.
        String activityCode = new Gson().toJson(StubServer.records("activicodes").get(0));
        PayOrderActivity pay = launch(PayOrderActivity.class, PayOrderActivity.newActiveIntent(RuntimeEnvironment.getApplication(), activityCode));
        CouponsChooseActivity chooser = tap(pay, R.id.ll_ticket, CouponsChooseActivity.class);
        waitUntil(() -> texts(chooser).contains("满50减10"));

        click(chooser, R.id.tv_sure);
        // Confirming with no coupon picked is refused and the chooser stays open.
        assertEquals("请选择优惠券", toast());
        assertFalse(chooser.isFinishing());

        RecyclerView usable = chooser.findViewById(R.id.recycler_view_1);
        // Picks the first coupon in the usable list, the seeded 满50减10.
        click(usable.findViewHolderForAdapterPosition(0).itemView);
        click(chooser, R.id.tv_sure);
        assertTrue(chooser.isFinishing());

        click(pay, R.id.ll_wechat_pay);
        // The order count before paying lets the wait detect the new order.
        int orders = StubServer.records("orders").size();
        click(pay, R.id.tv_pay);
        waitUntil(() -> StubServer.records("orders").size() > orders);
        JsonObject order = last("orders");
        assertEquals("新人满减券", order.get("couponname").getAsString());
        // The stored order names the chosen coupon and records 89.0 as its money.
        assertEquals(89.0, order.get("money").getAsDouble(), 0.001);
        assertEquals(1, order.get("status").getAsInt());
    }

    @Test
    public void orderListShowsEachKindOfOrderUnderItsTab() {
        OrderListActivity orders = tap(myTab(), R.id.tv_order_list, OrderListActivity.class);
        // The seeded course order shows on the tab of type 1, and the tab of type 2 shows 暂无数据
        // without it.
        waitUntil(() -> tab(orders, 1).contains("高效学习法") && tab(orders, 2).contains("暂无数据"));
        assertTrue(tab(orders, 1).containsAll(List.of("科学记忆与专注力训练", "2024-06-01 10:00:00")));
        assertFalse(tab(orders, 2).contains("高效学习法"));
    }
}
