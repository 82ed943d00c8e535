/*
 * Walks through applying for a station with seeded users in different states: a parent fills the
 * form, an approved owner goes on, a rejected applicant sees the reason, and a user who may not
 * apply is turned away. pickArea drives the address dialog's three NumberPicker columns directly,
 * and StationTestBase's photo helpers feed images into the form. A submission is checked in the
 * stub server's stages table and in the session's stagestatus. The form's own checks are shown to
 * stop the submit before anything is stored.
 */
package com.lansatro.pharos.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.StationActivity;
import com.lansatro.pharos.activity.StationAppendAddressActivity;
import com.lansatro.pharos.activity.StationApplyActivity;
import com.lansatro.pharos.activity.StationApplyErrorResultActivity;
import com.lansatro.pharos.activity.StationApplyNotActivity;
import com.lansatro.pharos.activity.StationDetailActivity;
import com.lansatro.pharos.utils.UserSession;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Applying for a station: the form, its address picker, the pending, approved and rejected pages. */
public class StationApplyTest extends StationTestBase {

    /** Picks province, city and district by index in the address picker that is showing, and confirms. */
    static void pickArea(int province, int city, int district) {
        // The address picker must be the latest dialog shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new java.util.ArrayList<>();
        // The depth-first walk keeps view order, so columns 0, 1 and 2 are province, city and
        // district; fewer than three columns throws IndexOutOfBoundsException.
        collectPickers(picker.getWindow().getDecorView(), columns);
        int[] values = {province, city, district};
        for (int i = 0; i < 3; i++) {
            columns.get(i).setValue(values[i]);
            NumberPicker.OnValueChangeListener listener = shadowOf(columns.get(i)).getOnValueChangeListener();
            // NumberPicker.setValue does not notify the listener, so it is called by hand with 0
            // as the old value, letting the dialog react as if a user had scrolled.
            if (listener != null) listener.onValueChange(columns.get(i), 0, values[i]);
        }
        // The confirm button is found by its text.
        tap(find(picker.getWindow().getDecorView(), "确定"));
    }

    static void collectPickers(android.view.View v, List<NumberPicker> out) {
        // Any view that is neither a NumberPicker nor a ViewGroup is skipped.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectPickers(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void anApplicationIsStoredAndWaitsForReview() {
        logIn(PARENT);
        StationActivity home = launch(StationActivity.class);
        tap(home, "驿站申请");
        StationApplyActivity apply = follow(StationApplyActivity.class);
        ((EditText) apply.findViewById(R.id.et_station_name)).setText("晨光站点");
        tap(apply.findViewById(R.id.tv_station_address));
        StationAppendAddressActivity address = follow(StationAppendAddressActivity.class);
        tap(address.findViewById(R.id.tv_address_1));
        // Indices (0, 0, 1) give 北京市北京市朝阳区, which shows up in the address text and as districtid
        // 110105 in the stored stage.
        pickArea(0, 0, 1);
        ((EditText) address.findViewById(R.id.et_address_2)).setText("晨光路3号");
        tap(address, "保存");
        showsText(apply, "北京市北京市朝阳区晨光路3号");
        tap(apply.findViewById(R.id.iv_station_img));
        pickPhoto(apply);
        cropPhoto(apply);
        // Each image must finish uploading before the next step, and the gallery's images are
        // waited for before the submit.
        waitUntil(() -> uploaded(apply.findViewById(R.id.iv_station_img)));
        tap(find(apply.findViewById(R.id.recycler_view), "添加图片"));
        pickPhoto(apply);
        cropPhoto(apply);
        ((EditText) apply.findViewById(R.id.et_station_intro)).setText("社区亲子共读");
        ((EditText) apply.findViewById(R.id.et_station_mobile)).setText("13800000002");
        waitUntil(() -> uploaded(apply.findViewById(R.id.recycler_view)));
        tap(apply.findViewById(R.id.tv_next));
        showsText(apply, "申请已提交，请等待审核");
        // Two stages are seeded, so the new application is the third; its status "1" matches
        // stagestatus 1 in the session.
        JsonObject stage = StubServer.records("stages").get(2);
        assertEquals("晨光站点", stage.get("name").getAsString());
        assertEquals("1", stage.get("status").getAsString());
        assertEquals("110105", stage.get("districtid").getAsString());
        assertEquals("晨光路3号", stage.get("address").getAsString());
        assertTrue(stage.get("imgpath").getAsString().contains("/upload/"));
        waitUntil(() -> UserSession.getInstance().getUserInfo().stagestatus == 1);
        // Opening the entry again must now show the pending page instead of the form.
        tap(home, "驿站申请");
        showsText(follow(StationApplyActivity.class), "申请已提交，请等待审核");
    }

    @Test
    public void anApprovedOwnerGoesOnToTheStation() {
        logIn();
        StationActivity home = launch(StationActivity.class);
        tap(home, "驿站申请");
        StationApplyActivity apply = follow(StationApplyActivity.class);
        showsText(apply, "您申请的驿站“阳光站点”审核已通过");
        tap(apply, "进入我的驿站");
        StationDetailActivity station = follow(StationDetailActivity.class);
        showsText(station, "订单中心");
        assertTrue(apply.isFinishing());
    }

    @Test
    public void aRejectedApplicantSeesWhyAndMayApplyAgain() {
        logIn(REJECTED);
        StationActivity home = launch(StationActivity.class);
        tap(home, "驿站申请");
        StationApplyActivity apply = follow(StationApplyActivity.class);
        showsText(apply, "2024-06-02 15:00:00");
        // The rejection time, title and message are read from the seeded rejected application.
        assertTrue(texts(apply).containsAll(List.of("审核未通过", "您申请的驿站“星光站点”审核未通过")));
        tap(apply, "查看失败原因");
        StationApplyErrorResultActivity reason = follow(StationApplyErrorResultActivity.class);
        assertTrue(texts(reason).contains("驿站风采图片不清晰，请重新上传"));
        tap(apply, "重新申请");
        // A new application starts again from the form, whose first page has the 下一步 button.
        showsText(apply, "下一步");
    }

    @Test
    public void someoneWhoMayNotApplyIsToldSo() {
        logIn(NOT_ALLOWED);
        StationActivity home = launch(StationActivity.class);
        tap(home, "驿站申请");
        StationApplyNotActivity not = follow(StationApplyNotActivity.class);
        tap(not, "完成");
        assertTrue(not.isFinishing());
    }

    /** The form's checks run in order, each stopping the submit with its message; a taken name is not kept. */
    @Test
    public void theFormSendsNothingUntilEachCheckPasses() {
        logIn(PARENT);
        StationApplyActivity apply = launch(StationApplyActivity.class, StationApplyActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), 1));
        tap(apply.findViewById(R.id.tv_next));
        // The checks run in order: an empty name fails first, and a taken name like the seeded
        // 阳光站点 shows tv_station_name_exit and fails the same way.
        assertEquals("请核实驿站名称", toast());
        ((EditText) apply.findViewById(R.id.et_station_name)).setText("阳光站点");
        waitUntil(() -> apply.findViewById(R.id.tv_station_name_exit).getVisibility() == android.view.View.VISIBLE);
        tap(apply.findViewById(R.id.tv_next));
        assertEquals("请核实驿站名称", toast());
        ((EditText) apply.findViewById(R.id.et_station_name)).setText("晨 光站点");
        // A name with a space passes the name check, since the taken-name mark goes away and the
        // next failure is the head photo.
        waitUntil(() -> apply.findViewById(R.id.tv_station_name_exit).getVisibility() == android.view.View.GONE);
        tap(apply.findViewById(R.id.tv_next));
        assertEquals("请上传站长头像", toast());
        // None of the failed submits added a stage.
        assertEquals(2, StubServer.records("stages").size());
    }

    /** The address screen needs an area and a street before it hands the address back. */
    @Test
    public void anAddressNeedsAnAreaAndAStreet() {
        StationAppendAddressActivity address = launch(StationAppendAddressActivity.class);
        tap(address, "保存");
        // The area is checked before the street; after (2, 1, 1) gives 广东省深圳市南山区, only the street
        // is missing and the screen stays open.
        assertEquals("请选择驿站地址", toast());
        tap(address.findViewById(R.id.tv_address_1));
        pickArea(2, 1, 1);
        showsText(address, "广东省深圳市南山区");
        tap(address, "保存");
        assertEquals("请输入驿站详细地址", toast());
        assertFalse(address.isFinishing());
    }
}
