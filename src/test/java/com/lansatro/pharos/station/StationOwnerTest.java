/*
 * Plays a station owner through the owner's screens: myStation logs in as the owner and opens
 * their station page from the station home, and other tests reach the event form, the order
 * centre, drafts and the Me tab. Form tests fill fields by tapping, answer the photo album and
 * crop screen with pickPhoto and cropPhoto, and wait for uploads before submitting. After a
 * submit, results are checked in the stub server's activities table through event, which finds a
 * record by title.
 */
package com.lansatro.pharos.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.CreatActivitiesActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.RichTextEditActivity;
import com.lansatro.pharos.activity.StationActiveDetailActivity;
import com.lansatro.pharos.activity.StationActivity;
import com.lansatro.pharos.activity.StationAppendAddressActivity;
import com.lansatro.pharos.activity.StationDetailActivity;
import com.lansatro.pharos.activity.StationOrderCenterActivity;
import com.lansatro.pharos.fragment.MyFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A station owner's jobs: creating an event, its order centre, publishing, editing and taking down events. */
public class StationOwnerTest extends StationTestBase {

    /**
     * Logs in as the owner itself, so a test that acted as another user is switched over;
     * theOrderCentreListsAnEventsOrders enrolls as PARENT and then relies on this to view the
     * orders as owner.
     */
    static StationDetailActivity myStation() {
        logIn();
        StationActivity home = launch(StationActivity.class);
        tap(home, "我的驿站");
        StationDetailActivity station = follow(StationDetailActivity.class);
        showsText(station, "订单中心");
        return station;
    }

    static JsonObject event(String title) {
        // Returns null when no activity has this exact title, which lets a test assert nothing was
        // stored; with duplicate titles the first record wins.
        return StubServer.records("activities").stream().filter(a -> a.get("title").getAsString().equals(title)).findFirst().orElse(null);
    }

    /** Picks the date the picker that is showing opens at. */
    static void pickDate() {
        // The picker is a dialog, so its confirm button is looked up in the dialog's window, not
        // the form's.
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(find(picker.getWindow().getDecorView(), "确定"));
    }

    @Test
    public void aCreatedEventIsStoredAndWaitsForReview() {
        StationDetailActivity station = myStation();
        tap(station.findViewById(R.id.iv_right_icon));
        tapInPopup("创建活动");
        CreatActivitiesActivity form = follow(CreatActivitiesActivity.class);
        // The cover photo goes through the album and then the crop screen, each answered in turn;
        // waiting for uploaded keeps the submit from running before the image has been sent.
        tap(form.findViewById(R.id.iv_station_img));
        pickPhoto(form);
        cropPhoto(form);
        waitUntil(() -> uploaded(form.findViewById(R.id.iv_station_img)));
        ((EditText) form.findViewById(R.id.et_name)).setText("亲子绘本课");
        tap(form.findViewById(R.id.tv_startTime));
        // Start and end times are each set by accepting the date the picker opens at.
        pickDate();
        tap(form.findViewById(R.id.tv_endTime));
        pickDate();
        tap(form.findViewById(R.id.tv_address));
        StationAppendAddressActivity address = follow(StationAppendAddressActivity.class);
        tap(address.findViewById(R.id.tv_address_1));
        // Indexes 0, 0, 2 choose the area 北京市 北京市 海淀区, as the form text below shows, and it is
        // later stored as district 110108.
        StationApplyTest.pickArea(0, 0, 2);
        ((EditText) address.findViewById(R.id.et_address_2)).setText("阳光路1号");
        tap(address, "保存");
        showsText(form, "北京市北京市海淀区阳光路1号");
        tap(form.findViewById(R.id.iv_addLabel));
        Dialog labels = ShadowDialog.getLatestDialog();
        // The labels load into the dialog from the server, so the test waits for 阅读 before tapping
        // it.
        waitUntil(() -> find(labels.getWindow().getDecorView(), "阅读") != null);
        tap(find(labels.getWindow().getDecorView(), "阅读"));
        tap(labels.findViewById(R.id.tv_sure));
        showsText(form, "阅读");
        tap(form, "图文详情");
        RichTextEditActivity details = follow(RichTextEditActivity.class);
        // The editor's input view is waited for, since it may not be in place right after the
        // screen starts.
        waitUntil(() -> details.findViewById(R.id.edit_input) != null);
        ((EditText) details.findViewById(R.id.edit_input)).setText("一起读绘本");
        tap(details, "确定");
        // The 添加图片 button is searched for inside the detail-images grid, so no other button with
        // that text is hit.
        tap(find(form.findViewById(R.id.rv_actionImg), "添加图片"));
        pickPhoto(form);
        cropPhoto(form);
        waitUntil(() -> uploaded(form.findViewById(R.id.rv_actionImg)));
        ((EditText) form.findViewById(R.id.et_man)).setText("30");
        ((EditText) form.findViewById(R.id.et_number)).setText("2");
        tap(form, "提交");
        // After a successful submit the app starts the station page again; waiting for it means
        // the event has been stored.
        StationDetailActivity back = followWhenStarted(StationDetailActivity.class);
        JsonObject created = event("亲子绘本课");
        // A new event is stored with status 2, the chosen district, the one chosen label as "11,"
        // and the rich text as the first element of contlist.
        assertEquals("2", created.get("status").getAsString());
        assertEquals("110108", created.get("districtid").getAsString());
        assertEquals("11,", created.get("signs").getAsString());
        assertEquals("一起读绘本", created.getAsJsonArray("contlist").get(0).getAsJsonObject().get("text").getAsString());
        showsText(back, "亲子绘本课");
    }

    @Test
    public void theOrderCentreListsAnEventsOrders() {
        logIn(PARENT);
        // Enrolling as PARENT first gives the order centre one order to show; myStation then logs
        // in as the owner.
        StationActiveDetailActivity event = StationEventTest.openEvent("周末亲子阅读会");
        tap(event, "立即报名");
        showsText(event, "已报名");
        StationDetailActivity station = myStation();
        tap(station, "订单中心");
        tapRow(station, "周末亲子阅读会");
        StationOrderCenterActivity orders = follow(StationOrderCenterActivity.class);
        showsText(orders, "13800000002");
        // The order centre shows one enrollment, 19 places left, a count of 1 and an amount of 0.0
        // for this free event.
        assertTrue(texts(orders).containsAll(List.of("周末亲子阅读会", "已报名:1   剩余名额：19", "1", "0.0")));
    }

    @Test
    public void aDraftIsEditedThenPublished() {
        StationDetailActivity station = myStation();
        tap(station, "待发布");
        // Drafts are listed under the 待发布 tab, and tapping one opens the event page with edit and
        // publish buttons.
        tapRow(station, "亲子手工课");
        StationActiveDetailActivity draft = follow(StationActiveDetailActivity.class);
        tap(draft, "重新编辑");
        CreatActivitiesActivity form = follow(CreatActivitiesActivity.class);
        // The form opens filled from the draft, its place included.
        showsText(form, "阳光站点手工室");
        ((EditText) form.findViewById(R.id.et_name)).setText("亲子手工课（周日）");
        tap(form, "提交");
        followWhenStarted(StationDetailActivity.class);
        // Resubmitting an edited draft stores status 1, not the 2 a newly created event gets.
        assertEquals("1", event("亲子手工课（周日）").get("status").getAsString());
        // the address wasn't chosen again, so the event keeps its place on the map
        assertEquals("116.46", event("亲子手工课（周日）").get("xyzlongitude").getAsString());
        assertEquals("39.92", event("亲子手工课（周日）").get("xyzlatitude").getAsString());
        // The draft page is still alive under the new station page, so its publish button can be
        // tapped after the edit; publishing moves status to 2 and the label to 待审核.
        tap(draft, "立即发布");
        showsText(draft, "待审核");
        assertEquals("2", event("亲子手工课（周日）").get("status").getAsString());
    }

    @Test
    public void takingDownAnEventEndsIt() {
        logIn();
        StationActiveDetailActivity event = StationEventTest.openEvent("周末亲子阅读会");
        // Logged in as the owner, the event page offers 下架活动; taking the event down stores status
        // 4 and the page shows it as ended.
        tap(event, "下架活动");
        showsText(event, "活动已结束");
        assertEquals("4", event("周末亲子阅读会").get("status").getAsString());
    }

    /** The event form's checks run in form order and stop the submit with the code's message. */
    @Test
    public void theEventFormSendsNothingUntilItsChecksPass() {
        logIn();
        // The form is launched directly and empty, and each submit stops at the first field that
        // fails its check.
        CreatActivitiesActivity form = launch(CreatActivitiesActivity.class);
        tap(form, "提交");
        assertEquals("请输入活动名称", toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("亲子绘本课");
        tap(form, "提交");
        assertEquals("请选择活动时间", toast());
        tap(form.findViewById(R.id.tv_startTime));
        // Picking only the start time is enough to pass the time check and reach the sign-up
        // deadline check.
        pickDate();
        tap(form, "提交");
        assertEquals("请选择报名截止日期", toast());
        // None of the three refused submits stored an event with this name.
        assertEquals(null, event("亲子绘本课"));
    }

    /** The Me tab's station entries open the station home, the event form and the owner's order centre. */
    @Test
    public void theMeTabOpensTheOwnersStationScreens() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.rb_my));
        // The Me tab is a fragment inside MainActivity, so its view is reached through the
        // fragment manager to find the station entries.
        View me = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get().getView();
        tap(me.findViewById(R.id.tv_wisdomPost));
        // nextStarted takes the intent the last tap asked to start, so each check sees only that
        // screen.
        assertEquals(StationActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(me.findViewById(R.id.tv_order_creat));
        assertEquals(CreatActivitiesActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The order entry opens the owner's station page, from which an event row leads to that
        // event's order centre.
        tap(me.findViewById(R.id.tv_station_active_order));
        StationDetailActivity station = follow(StationDetailActivity.class);
        tapRow(station, "周末亲子阅读会");
        follow(StationOrderCenterActivity.class);
    }
}
