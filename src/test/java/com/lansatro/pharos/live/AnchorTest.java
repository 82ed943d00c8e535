/*
 * Drives the anchor's live screens through the app against the stub server, using the tap, list,
 * dialog and toast helpers of the shared live test base. Each test logs in, walks the screens a
 * user would and then reads the server's stored records to check what reached it. The creation
 * tests share pickCover and pickTime, which answer the album, crop and time-picker steps the
 * create wizard launches. A cover must be uploaded before the first wizard step lets the user go
 * on, so each creation test picks one first.
 */
package com.lansatro.pharos.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.EditLiveDetailActivity;
import com.lansatro.pharos.activity.LiveCenterActivity;
import com.lansatro.pharos.activity.LiveCreateActivity;
import com.lansatro.pharos.activity.LiveMineActivity;
import com.lansatro.pharos.activity.LivePushDetailActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.RichTextEditActivity;
import com.lansatro.pharos.net.Contens;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The anchor's side: the live centre, creating a room, "my live", a waiting room's detail, the anchor profile. */
public class AnchorTest extends LiveScreens {

    /**
     * Writes a small solid-colour PNG to the file, creating its folders first, so that the album
     * and crop steps have a real image to hand back.
     */
    private static void png(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Picks a cover in the album, crops it and waits for its upload. */
    private static void pickCover(LiveCreateActivity create) throws Exception {
        tap(create, R.id.iv_upload_img);
        // The album and crop screens are not run; their intents are taken from the started queue
        // and answered with a result of -1 (Activity.RESULT_OK).
        Intent album = nextStarted();
        File picked = new File(create.getCacheDir(), "cover.png");
        png(picked);
        shadowOf(create).receiveResult(album, -1, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = nextStarted();
        // the crop screen writes into the file it was handed
        png(new File(Environment.getExternalStorageDirectory(), "crop.jpg"));
        // The cover counts as uploaded only once the delete icon shows, so later steps wait on it
        // rather than on the crop result.
        shadowOf(create).receiveResult(crop, -1, new Intent());
        waitUntil(() -> create.findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);
    }

    /**
     * Accepts whatever time the picker dialog preselects.
     */
    private static void pickTime(LiveCreateActivity create) {
        tap(create, R.id.tv_time);
        tap(dialog(), "确定");
    }

    @Test
    public void theLiveCentreCreatesARoomThatWaitsInMyLive() throws Exception {
        logIn();
        // the links the app's start loads
        boolean[] links = {false};
        // The stub server's links load asynchronously, and the live data link read below is built
        // from them.
        Contens.getBaseUrl(() -> links[0] = true);
        waitUntil(() -> links[0]);
        MainActivity main = launch(MainActivity.class);
        tap(main, R.id.rb_my);
        tap(main, R.id.tv_live_center);
        // The centre is started by the app, so opened waits for its intent before starting it.
        LiveCenterActivity centre = opened(LiveCenterActivity.class);
        waitUntil(() -> texts(centre).contains("房间号：810001"));
        assertTrue(texts(centre).contains("小林老师"));
        tap(centre, R.id.ll_live_data);
        // Live data opens as a web page whose url is the stub root plus the data list path.
        assertTrue(nextStarted().getStringExtra("url").startsWith(StubServer.start().root + "page/livedatalist?"));

        tap(centre, R.id.ll_live_create);
        LiveCreateActivity create = follow(LiveCreateActivity.class);
        type(create, R.id.et_title, "家长会直播");
        type(create, R.id.et_desc, "开学前的家长会");
        pickCover(create);
        // The wizard has three steps behind one next button: title, cover and introduction; then
        // time and price; then the rich-text detail, after which next creates the room.
        tap(create, R.id.tv_next);
        pickTime(create);
        tap(create, R.id.tv_next);
        tap(create, R.id.tv_live_detail);
        RichTextEditActivity detail = follow(RichTextEditActivity.class);
        ((EditText) row(detail.findViewById(R.id.recycler_view), 0).findViewById(R.id.edit_input)).setText("本次直播讲开学准备");
        tap(withText(detail.getWindow().getDecorView(), "确定"));
        assertTrue(texts(create).contains("本次直播讲开学准备"));
        tap(create, R.id.tv_next);

        waitToast("创建直播成功");
        JsonObject room = record("liverooms", "title", "家长会直播");
        assertEquals("10001", room.get("userid").getAsString());
        assertEquals("开学前的家长会", room.get("introduction").getAsString());
        // Type 0 is the default, since this test picks neither charge nor password.
        assertEquals(0, room.get("type").getAsInt());
        assertTrue(room.get("warmimg").getAsString().startsWith(StubServer.start().root + "upload/"));
        assertEquals("本次直播讲开学准备", room.getAsJsonArray("contlist").get(0).getAsJsonObject().get("text").getAsString());

        // A created room is expected to land in my live's page of type 1, showing its title, its
        // stored start time and the waiting label.
        LiveMineActivity mine = follow(LiveMineActivity.class);
        List<String> row = texts(rowWith(page(mine, 1, R.id.recycle_view), "家长会直播"));
        assertEquals(List.of("家长会直播", room.get("estimatedstarttime").getAsString(), "稍后直播"), row);
    }

    @Test
    public void creatingChecksEachStepBeforeItMovesOn() throws Exception {
        logIn();
        LiveCreateActivity create = launch(LiveCreateActivity.class, LiveCreateActivity.getStartIntent(RuntimeEnvironment.getApplication(), ""));
        // Each next press stops at the first missing field with its own toast, so the order of
        // toasts below is the order the wizard checks in.
        tap(create, R.id.tv_next);
        waitToast("请输入直播标题");
        type(create, R.id.et_title, "家长会直播");
        tap(create, R.id.tv_next);
        waitToast("请添加直播封面");
        pickCover(create);
        tap(create, R.id.tv_next);
        waitToast("请输入直播简介");
        type(create, R.id.et_desc, "开学前的家长会");
        tap(create, R.id.tv_next);

        // This next press is on the second step, whose first check is the start time.
        tap(create, R.id.tv_next);
        waitToast("请选择直播时间");
        pickTime(create);
        tap(create, R.id.tv_charge_live);
        tap(create, R.id.tv_next);
        waitToast("请输入付费价格");
        type(create, R.id.et_charge, "0");
        tap(create, R.id.tv_next);
        waitToast("价格不能为0元");
        // Switching to the password option leaves the zero price behind; the password must then
        // have six characters.
        tap(create, R.id.tv_pass_live);
        type(create, R.id.et_pass, "123");
        tap(create, R.id.tv_next);
        waitToast("请输入6位数密码");
        type(create, R.id.et_pass, "123456");
        tap(create, R.id.tv_next);

        // The button reads 完成 on the last step; pressing it with no detail is refused and nothing
        // is stored.
        assertTrue(texts(create).contains("完成"));
        tap(create, R.id.tv_next);
        waitToast("请完善直播详情");
        assertNull(record("liverooms", "title", "家长会直播"));
    }

    @Test
    public void aWaitingRoomIsEditedAndCancelledFromItsDetail() {
        logIn();
        LiveCenterActivity centre = launch(LiveCenterActivity.class);
        tap(centre, R.id.ll_live_mine);
        LiveMineActivity mine = follow(LiveMineActivity.class);
        // Room 2 is a seeded waiting room in my live's page of type 1.
        tap(rowWith(page(mine, 1, R.id.recycle_view), "小升初择校指南"));
        LivePushDetailActivity detail = follow(LivePushDetailActivity.class);
        // the planned start comes with the room's detail, in seconds, and shows as the app writes it
        waitUntil(() -> texts(detail).contains("07月10日 20:00开播"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("小升初择校指南", "07月10日 20:00开播", "择校直播课", "小林老师")));

        tap(detail, R.id.tv_edit_live);
        LiveCreateActivity edit = follow(LiveCreateActivity.class);
        assertEquals("小升初择校指南", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());
        type(edit, R.id.et_title, "小升初择校指南（更新）");
        // Three next presses pass all steps unchanged except the title, so the stored start time
        // and type keep their seeded values.
        tap(edit, R.id.tv_next);
        tap(edit, R.id.tv_next);
        tap(edit, R.id.tv_next);
        waitUntil(edit::isFinishing);
        JsonObject room = record("liverooms", "id", "2");
        assertEquals("小升初择校指南（更新）", room.get("title").getAsString());
        assertEquals("2024-07-10 20:00", room.get("estimatedstarttime").getAsString());
        assertEquals(1, room.get("type").getAsInt());

        // The detail screen stays open behind the edit, and cancelling from it sets the stored
        // status to 2 and closes it.
        tap(detail, R.id.tv_cancel_live);
        tap(dialog(), "确定");
        waitToast("直播已结束");
        assertEquals(2, record("liverooms", "id", "2").get("status").getAsInt());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRoomCanStartAtMostTenMinutesEarly() {
        logIn();
        // The room is created through the app's own client with a start far ahead, so the detail
        // shows a countdown instead of a start button that works.
        String id = createRoom("明年的直播", "2030-01-01 20:00");
        LivePushDetailActivity detail = launch(LivePushDetailActivity.class, LivePushDetailActivity.createIntent(RuntimeEnvironment.getApplication(), Integer.parseInt(id)));
        waitUntil(() -> texts(detail).stream().anyMatch(text -> text.startsWith("开播倒计时：")));
        tap(detail, R.id.tv_opera);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("未到开播时间\n最多可提前10分钟开播"));
        // Starting early is refused by the dialog alone: no push screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theAnchorProfileSavesItsSynopsis() {
        logIn();
        LiveCenterActivity centre = launch(LiveCenterActivity.class);
        waitUntil(() -> texts(centre).contains("房间号：810001"));
        tap(withText(centre.getWindow().getDecorView(), "修改资料"));
        EditLiveDetailActivity profile = follow(EditLiveDetailActivity.class);
        assertTrue(texts(profile).containsAll(List.of("小林老师", "810001", "十年家庭教育经验")));
        type(profile, R.id.et_input, "用心陪伴每个家庭");
        tap(withText(profile.getWindow().getDecorView(), "保存"));
        waitToast("修改成功");
        // Saving writes the synopsis to the logged-in user's record and closes the profile screen.
        assertEquals("用心陪伴每个家庭", record("users", "userid", "10001").get("synopsis").getAsString());
        assertTrue(profile.isFinishing());
    }
}
