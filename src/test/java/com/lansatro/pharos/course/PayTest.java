/*
 * Drives paid purchases end to end against the stub server. Each course test starts from
 * orderPaidCourse, which logs in, opens course "3" and returns its order screen; the test then
 * picks balance payment, pays, and checks the rows the server stored in orders and users. The
 * event test instead logs in as a second user, raises that user's stored money, and walks the
 * event detail, pay and result screens. Server rows are changed before paying to steer the
 * outcome.
 */
package com.lansatro.pharos.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.BuySuccessActivity;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.activity.OpenVipSuccessActivity;
import com.lansatro.pharos.activity.PayActivitiesActivity;
import com.lansatro.pharos.activity.PayOrderActivity;
import com.lansatro.pharos.activity.StationActiveDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PayTest extends CourseAppTest {

    final Context app = RuntimeEnvironment.getApplication();

    /** The paid course's buy button opens its order (title, price) for the logged-in user. */
    PayOrderActivity orderPaidCourse() {
        logIn();
        NewClassDetailActivity course = launch(NewClassDetailActivity.class, NewClassDetailActivity.createIntent(app, "3"));
        // The buy button is clicked only once the course has loaded and shows "购买课程".
        waitUntil(() -> shows(course, "购买课程"));
        click(course, R.id.tv_buy_course);
        PayOrderActivity order = follow(PayOrderActivity.class);
        assertTrue(texts(order).containsAll(java.util.List.of("职场妈妈的时间管理", "每天多出一小时", "￥29.9")));
        return order;
    }

    /**
     * Throws IndexOutOfBoundsException when no matching order exists, so call it only after the
     * payment has been stored.
     */
    static JsonObject order(String paytype) {
        return stored("orders", "userid", "10001", "productid", "3", "paytype", paytype).get(0);
    }

    /** Paying from the balance buys the course at once: the success screen opens and the balance drops. */
    @Test
    public void balancePurchaseBuysCourse() {
        PayOrderActivity order = orderPaidCourse();
        click(order, R.id.ll_balance_pay);
        click(order, R.id.tv_pay);
        // Waiting for the order screen to finish lets the pay request complete before the next
        // screen and the stored rows are checked.
        waitUntil(order::isFinishing);
        follow(OpenVipSuccessActivity.class);
        assertEquals("2", order("24").get("status").getAsString());
        // The asserted 28.6 plus the ￥29.9 price gives 58.5 as the balance this user is expected
        // to hold before paying.
        assertEquals(28.6, stored("users", "userid", "10001").get(0).get("money").getAsDouble(), 0.001);
    }

    /** A balance too low for the price shows the server's message and buys nothing. */
    @Test
    public void balanceTooLowIsRefused() {
        PayOrderActivity order = orderPaidCourse();
        // Money is set to 10, below the 29.9 price, after the order screen is already open, so
        // only the pay request meets the low balance.
        stored("users", "userid", "10001").get(0).addProperty("money", 10);
        click(order, R.id.ll_balance_pay);
        click(order, R.id.tv_pay);
        waitUntil(() -> "余额不足".equals(toast()));
        // A refused payment must leave no order row for the course.
        assertTrue(stored("orders", "productid", "3").isEmpty());
    }

    /** Signing up for a paid station event from the balance opens the purchase result. */
    @Test
    public void eventPaidFromBalanceShowsBuyResult() {
        logIn("13800000002");
        // A balance of 100 lets this second user afford the event.
        stored("users", "userid", "10002").get(0).addProperty("money", 100);
        StationActiveDetailActivity event = launch(StationActiveDetailActivity.class, StationActiveDetailActivity.newIntent(app, "2"));
        waitUntil(() -> shows(event, "家长沟通工作坊"));
        event.lastClickTime = 0;
        click(event, R.id.tv_actionStatus);
        PayActivitiesActivity pay = follow(PayActivitiesActivity.class);
        pay.lastClickTime = 0;
        click(pay, R.id.ll_balance);
        pay.lastClickTime = 0;
        click(pay, R.id.tv_pay);
        waitUntil(pay::isFinishing);
        BuySuccessActivity result = follow(BuySuccessActivity.class);
        assertTrue(texts(result).containsAll(java.util.List.of("购买结果", "完成")));
        // The event order is found by product type "2" and must carry status "2", the same status
        // a paid course order gets.
        assertEquals("2", stored("orders", "userid", "10002", "productid", "2", "producttype", "2").get(0).get("status").getAsString());
    }
}
