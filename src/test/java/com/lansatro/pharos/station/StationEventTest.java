/*
 * Drives an event's detail screen as a user would, opening it from the station home's list row,
 * and checks both what the screen shows and what the stub server stores. Tests that act as a user
 * log in with a seeded account first, reach the page through openEvent, tap buttons, then read the
 * stored records back with rows and orders. Server replies come back asynchronously, so every
 * check on stored data or screen text comes after a waitUntil or showsText that waits for a
 * visible sign of the reply. The free event and the paid event are seeded records picked by their
 * titles.
 */
package com.lansatro.pharos.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.PayActivitiesActivity;
import com.lansatro.pharos.activity.StationActiveDetailActivity;
import com.lansatro.pharos.activity.StationActivity;
import com.lansatro.pharos.activity.StationDetailActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** An event: its page, enrolling (free and paid), collecting and commenting, and its owner's actions. */
public class StationEventTest extends StationTestBase {

    /**
     * Keeps the stub table's records that carry the field with exactly this value; a record
     * without the field is skipped instead of throwing, and values are compared as strings, so a
     * numeric userid matches "10002".
     */
    static List<JsonObject> rows(String table, String field, String value) {
        return StubServer.records(table).stream().filter(r -> r.has(field) && r.get(field).getAsString().equals(value)).collect(Collectors.toList());
    }

    /** The orders for an event (product type 2). */
    static List<JsonObject> orders(String event) {
        // Every order matching the product id is expected to carry producttype, since it is read
        // without a has check.
        return rows("orders", "productid", event).stream().filter(o -> o.get("producttype").getAsString().equals("2")).collect(Collectors.toList());
    }

    /**
     * Each call launches a fresh station home, so a test may open an event after switching users;
     * waiting for the title means callers start from a loaded page.
     */
    static StationActiveDetailActivity openEvent(String title) {
        StationActivity home = launch(StationActivity.class);
        tapRow(home, title);
        StationActiveDetailActivity event = follow(StationActiveDetailActivity.class);
        showsText(event, title);
        return event;
    }

    @Test
    public void anEventShowsItsDetails() {
        StationActiveDetailActivity event = openEvent("周末亲子阅读会");
        showsText(event, "活动流程：签到、共读、分享。");
        // containsAll ignores order and extra texts, but each text must match exactly, spacing in
        // the fans and events line included.
        assertTrue(texts(event).containsAll(List.of("免费", "阳光站点活动室", "2030-07-06 14:00", "阅读", "阳光站点", "粉丝：1  活动：2", "立即报名")));
    }

    @Test
    public void anEventLinksToItsStation() {
        logIn(PARENT);
        StationActiveDetailActivity event = openEvent("周末亲子阅读会");
        tap(event.findViewById(R.id.tv_station_name));
        // The station page gets its station's id as the "id" extra; this event belongs to station
        // 1.
        assertEquals("1", follow(StationDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void enrollingInAFreeEventStoresTheOrder() {
        logIn(PARENT);
        StationActiveDetailActivity event = openEvent("周末亲子阅读会");
        // A free event enrolls straight from the detail page, and the label turning into 已报名 shows
        // the reply arrived before the order is read.
        tap(event, "立即报名");
        showsText(event, "已报名");
        JsonObject order = orders("1").get(0);
        assertEquals("10002", order.get("userid").getAsString());
        // A free enrollment is stored with status 2, while the unpaid order in the paid test gets
        // 1.
        assertEquals(2, order.get("status").getAsInt());
    }

    @Test
    public void collectingAndUncollectingAnEvent() {
        logIn(PARENT);
        StationActiveDetailActivity event = openEvent("周末亲子阅读会");
        tap(event, "收藏");
        // Waiting on the icon's selected state gives the request time to reach the server before
        // the table is counted.
        waitUntil(() -> event.findViewById(R.id.tv_colector).isSelected());
        assertEquals(1, rows("collects", "userid", "10002").size());
        tap(event, "收藏");
        // The second tap removes the stored collect instead of adding another, so the count drops
        // back to zero.
        waitUntil(() -> !event.findViewById(R.id.tv_colector).isSelected());
        assertEquals(0, rows("collects", "userid", "10002").size());
    }

    @Test
    public void aCommentIsStoredAndListed() {
        logIn(PARENT);
        StationActiveDetailActivity event = openEvent("周末亲子阅读会");
        showsText(event, "暂无评论快抢沙发"); // the comments asked for at the start, which would replace the list after the comment's own reload
        tap(event, "评论");
        // The comment box is a dialog with its own window, so its views are looked up on the
        // latest dialog, not the activity.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("孩子很喜欢");
        tap(dialog.findViewById(R.id.tv_send));
        showsText(event, "孩子很喜欢");
        // Exactly one stored comment with this remark shows the send went out once.
        assertEquals(1, rows("comments", "remark", "孩子很喜欢").size());
    }

    @Test
    public void payingForAnEventGoesToTheWechatStandInAndStaysUnpaid() {
        logIn(PARENT);
        StationActiveDetailActivity event = openEvent("家长沟通工作坊");
        tap(event, "立即报名");
        PayActivitiesActivity pay = follow(PayActivitiesActivity.class);
        // Before paying, the pay screen shows no one enrolled, 10 places left, a limit of 2 per
        // person and the price of one place.
        assertTrue(texts(pay).containsAll(List.of("阳光站点", "沟通", "阳光站点会议室", "已报名:0   剩余名额:10   每人限购:2", "￥39")));
        tap(pay, "微信支付");
        tap(pay, "支付");
        // The order row is the only sign that the pay request finished, so the test waits for it.
        waitUntil(() -> orders("2").size() == 1);
        JsonObject order = orders("2").get(0);
        // The unpaid order keeps status 1, and the chosen pay method is sent as paytype 17.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(17, order.get("paytype").getAsInt());
        // The remaining places stay at 10, the same figure the pay screen showed.
        assertEquals("10", rows("activities", "title", "家长沟通工作坊").get(0).get("surplus").getAsString());
    }

    /** An empty or over-long comment shows the code's message and sends nothing. */
    @Test
    public void aCommentMustBeOneTo200Characters() {
        logIn(PARENT);
        StationActiveDetailActivity event = openEvent("周末亲子阅读会");
        // Counting first lets the last check prove nothing was added, whatever the seed holds.
        int comments = StubServer.records("comments").size();
        tap(event, "评论");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_send));
        assertEquals("评论内容不能为空", toast());
        ((EditText) dialog.findViewById(R.id.editText)).setText(new String(new char[201]).replace('\0', '好'));
        tap(dialog.findViewById(R.id.tv_send));
        assertEquals("评论不得超过200字", toast());
        // A refused send leaves the dialog open so the text can be corrected.
        assertTrue(dialog.isShowing());
        assertEquals(comments, StubServer.records("comments").size());
    }

    /** The count to pay for stays between 1 and the event's limit per person, and the total follows it. */
    @Test
    public void thePaidCountStaysWithinTheLimit() {
        logIn(PARENT);
        StationActiveDetailActivity event = openEvent("家长沟通工作坊");
        tap(event, "立即报名");
        PayActivitiesActivity pay = follow(PayActivitiesActivity.class);
        // With a limit of 2, the first + gives 2 × 39 = 78, shown as ￥78.0, and the second +
        // changes nothing; two − taps return to 1 and stop there, the single price showing as ￥39
        // without a decimal.
        tap(pay, "+");
        assertTrue(texts(pay).containsAll(List.of("2", "￥78.0")));
        tap(pay, "+");
        assertTrue(texts(pay).containsAll(List.of("2", "￥78.0")));
        tap(pay, "-");
        tap(pay, "-");
        assertTrue(texts(pay).containsAll(List.of("1", "￥39")));
    }

    /** Paying from a balance that is too small is refused by the server, which shows its message and stores no order. */
    @Test
    public void aBalanceTooSmallIsRefused() {
        logIn(PARENT);
        StationActiveDetailActivity event = openEvent("家长沟通工作坊");
        tap(event, "立即报名");
        PayActivitiesActivity pay = follow(PayActivitiesActivity.class);
        // Picks paying from the balance instead of the method chosen by default.
        tap(pay.findViewById(R.id.ll_balance));
        tap(pay, "支付");
        // The refusal comes back as a toast with the server's message, so the test waits for it
        // instead of reading it right away.
        waitUntil(() -> "余额不足".equals(toast()));
        assertEquals(0, orders("2").size());
    }
}
