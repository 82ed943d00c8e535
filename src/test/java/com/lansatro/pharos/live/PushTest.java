/*
 * Drives the anchor's push screens against the stub server and each room's IM group. The push
 * helper goes from a "my live" tab to the screen-type dialog, and the dialog's portrait or
 * landscape choice starts the push. The push tests grant camera and microphone first. They then
 * wait for the group join and the countdown before checking the chat and the mute requests the
 * screen sends. The last test sets a mute through the app's own client and lifts it from the muted
 * list.
 */
package com.lansatro.pharos.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.LiveMineActivity;
import com.lansatro.pharos.activity.LivePushActivity;
import com.lansatro.pharos.activity.LivePushDetailActivity;
import com.lansatro.pharos.activity.LivePushPortraitActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The anchor pushes a room: the screen type is stored, the room's chat joins its IM group and shows
 * the viewers' messages, a viewer is muted; the LiteAV licence refuses the push, so the room is
 * never reported live.
 */
public class PushTest extends LiveScreens {

    /** Opens a room of a "my live" tab to push it and picks the portrait (or landscape) screen. */
    private static LivePushPortraitActivity push(LiveMineActivity mine, int tab, String title, boolean portrait) {
        tap(rowWith(page(mine, tab, R.id.recycle_view), title));
        // Only tab 1 passes through the room's detail screen, whose operate button opens the push
        // screen; a row on tab 0 opens it directly.
        if (tab == 1) {
            LivePushDetailActivity detail = follow(LivePushDetailActivity.class);
            waitUntil(() -> texts(detail).contains(title)); // the room's detail has come
            tap(detail, R.id.tv_opera);
        }
        LivePushPortraitActivity screen = follow(LivePushPortraitActivity.class);
        tap(dialog().findViewById(portrait ? R.id.ll_type_1 : R.id.ll_type_2));
        tap(dialog().findViewById(R.id.tv_start));
        return screen;
    }

    /** The anchor lets the app use the camera and the microphone. */
    private static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Waits through the start countdown, after which the push is refused. */
    private static void countDown(TextView label) {
        // The label must first appear and only then go; otherwise the second wait could pass
        // before the countdown had started.
        waitUntil(() -> label.getVisibility() == View.VISIBLE);
        waitUntil(() -> label.getVisibility() == View.GONE);
    }

    @Test
    public void aPortraitPushShowsTheViewersChatAndMutesOne() {
        logIn();
        online();
        allowCamera();
        LiveMineActivity mine = launch(LiveMineActivity.class, LiveMineActivity.createIntent(RuntimeEnvironment.getApplication(), true));
        LivePushPortraitActivity push = push(mine, 1, "小升初择校指南", true);
        // Portrait is stored as screen type "1" on room 2; the landscape test expects "2" on room
        // 1.
        waitUntil(() -> "1".equals(record("liverooms", "id", "2").get("screentype").getAsString()));
        waitJoined(push);
        countDown(push.findViewById(R.id.tv_count_down));
        assertEquals(0, record("liverooms", "id", "2").get("status").getAsInt());

        // The message is sent into room 2's group, so the mute stored below must carry the same
        // group id.
        otherUserSays("@TGS#live2", "10002", "乐乐妈妈", "老师什么时候开始");
        View said = rowWith(push.findViewById(R.id.recycler_view), "老师什么时候开始");
        // In the portrait chat, the name (ending in a full-width colon) and the message are
        // separate text views.
        assertEquals(List.of("乐乐妈妈：", "老师什么时候开始"), texts(said));
        tap(said.findViewById(R.id.tv_name));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定要将“乐乐妈妈”禁言吗？"));
        tap(dialog(), "确定");
        waitToast("禁言成功");
        assertEquals("@TGS#live2", record("mutes", "userId", "10002").get("groupId").getAsString());
        // A second tap on the same name gets the already-muted toast instead of another confirm
        // dialog.
        tap(said.findViewById(R.id.tv_name));
        waitToast("该用户已被禁言");
    }

    @Test
    public void aLandscapePushShowsTheViewersChatAndMutesFromTheName() {
        logIn();
        online();
        allowCamera();
        LiveMineActivity mine = launch(LiveMineActivity.class, LiveMineActivity.createIntent(RuntimeEnvironment.getApplication(), false));
        LivePushPortraitActivity choice = push(mine, 0, "如何陪孩子度过暑假", false);
        // Choosing landscape hands over to a separate push screen and finishes the choice screen.
        LivePushActivity push = opened(LivePushActivity.class);
        assertTrue(choice.isFinishing());
        assertEquals("2", record("liverooms", "id", "1").get("screentype").getAsString());
        waitJoined(push);
        // The landscape screen needs its own start tap before the countdown begins.
        tap(push, R.id.tv_start);
        countDown(push.findViewById(R.id.tv_count_down));
        assertEquals(View.GONE, push.findViewById(R.id.cl_live_end).getVisibility());
        assertEquals("2024-07-01 20:00:00", record("liverooms", "id", "1").get("starttime").getAsString());

        otherUserSays("@TGS#live1", "10002", "乐乐妈妈", "来了来了");
        // Here the name and the message share one text view, joined by a colon and a space.
        TextView said = rowWith(push.findViewById(R.id.recycler_view), "乐乐妈妈： 来了来了").findViewById(R.id.tv_message);
        ((Spanned) said.getText()).getSpans(0, said.length(), ClickableSpan.class)[0].onClick(said);
        waitUntil(() -> true);
        tap(dialog(), "确定");
        waitToast("禁言成功");
        assertEquals("@TGS#live1", record("mutes", "userId", "10002").get("groupId").getAsString());
    }

    @Test
    public void theMutedListLiftsAMute() {
        logIn();
        allowCamera();
        ArrayMap<String, Object> mute = new ArrayMap<>();
        mute.put("groupId", "@TGS#live2");
        mute.put("userId", "10002");
        mute.put("muteTime", 180000);
        // blockingFirst makes the mute request finish before the push screen opens, so the muted
        // list already holds that mute.
        RetrofitManager.getInstance().getApiLiveService().setGroupMemberMuteTime(mute).blockingFirst();
        LivePushPortraitActivity push = launch(LivePushPortraitActivity.class, LivePushPortraitActivity.getStartIntent(RuntimeEnvironment.getApplication(), 2));
        tap(dialog().findViewById(R.id.ll_type_1));
        tap(dialog().findViewById(R.id.tv_start));
        // Only the start of the countdown is awaited; the muted list is opened while the countdown
        // runs.
        waitUntil(() -> push.findViewById(R.id.tv_count_down).getVisibility() == View.VISIBLE);

        tap(push, R.id.iv_shut_up_list);
        View list = dialog().getWindow().getDecorView();
        RecyclerView muted = list.findViewById(R.id.recycler_view);
        View row = rowWith(muted, "乐乐妈妈");
        assertTrue(texts(list).contains("当前禁言人数：1"));
        tap(row.findViewById(R.id.tv_cancel_shut_up));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定要将“乐乐妈妈”解除禁言吗？"));
        tap(dialog(), "确定");
        // The count drops from 1 to 0 only after the lift is confirmed, and the server's mute row
        // is gone by then.
        waitUntil(() -> texts(list).contains("当前禁言人数：0"));
        assertNull(record("mutes", "userId", "10002"));
    }
}
