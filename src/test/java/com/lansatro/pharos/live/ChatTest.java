/*
 * Checks the live-room chat in its landscape page and its portrait page, plus muting, against the
 * stub server and the IM stub. Messages sent by the viewer are checked both on screen and in the
 * stored chats, while incoming ones are injected into a room's IM group with otherUserSays. Each
 * test waits for the chat to join its group before sending or injecting, since a message before
 * that has no conversation to go through.
 */
package com.lansatro.pharos.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.ArrayMap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.LiveDetailActivity;
import com.lansatro.pharos.activity.LiveDetailPortraitActivity;
import com.lansatro.pharos.fragment.LivePortraitDetailFragment;
import com.lansatro.pharos.fragment.LivingChatFragment;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The live-room chat: a sent message shows once and is stored, another user's message arrives, a muted viewer is refused. */
public class ChatTest extends LiveScreens {

    /**
     * Opens the landscape room screen for a room id, as the viewer's list would.
     */
    private static LiveDetailActivity room(int id) {
        return launch(LiveDetailActivity.class, LiveDetailActivity.newIntent(RuntimeEnvironment.getApplication(), id));
    }

    /** The chat list, once the room's chat page is there. */
    private static RecyclerView chatList(android.app.Activity screen) {
        // The chat page is added after the room screen starts, so its list is looked up only once
        // it is attached.
        waitUntil(() -> screen.findViewById(R.id.recycler_view) != null);
        return screen.findViewById(R.id.recycler_view);
    }

    /**
     * Counts rows holding the text anywhere in any of their texts, so a message shown twice counts
     * 2.
     */
    private static long rowsWith(RecyclerView list, String text) {
        return rows(list).stream().filter(row -> row.stream().anyMatch(t -> t.contains(text))).count();
    }

    @Test
    public void theRoomChatShowsASentMessageOnceStoresItAndShowsAnotherUsers() {
        logIn(VIEWER);
        LiveDetailActivity room = room(1);
        RecyclerView chat = chatList(room);
        rowWith(chat, "老师好！");
        // The seeded greeting showing proves the history loaded; joining the group is waited for
        // separately.
        waitJoined(fragment(room, LivingChatFragment.class));

        type(room, R.id.et_input, "请问几点开始");
        tap(room, R.id.tv_send);
        waitUntil(() -> record("chats", "content", "请问几点开始") != null);
        assertEquals("10002", record("chats", "content", "请问几点开始").get("userid").getAsString());
        // The input is cleared only after a successful send, so this also waits for the send to
        // finish.
        waitUntil(() -> ((EditText) room.findViewById(R.id.et_input)).getText().length() == 0);
        assertEquals(List.of("乐乐妈妈", "请问几点开始"), texts(rowWith(chat, "请问几点开始")));
        // A count of 1 checks that the sent message does not show a second time.
        assertEquals(1, rowsWith(chat, "请问几点开始"));

        otherUserSays("@TGS#live1", "10001", "小林老师", "欢迎大家");
        assertEquals(List.of("小林老师", "欢迎大家"), texts(rowWith(chat, "欢迎大家")));
        // a message of another room's group stays out
        otherUserSays("@TGS#live2", "10001", "小林老师", "别的房间");
        assertEquals(0, rowsWith(chat, "别的房间"));
    }

    @Test
    public void thePortraitRoomShowsASentMessageOnceShowsAnotherUsersAndCountsALike() {
        logIn(VIEWER);
        LiveDetailActivity room = room(1);
        waitUntil(() -> texts(room).stream().anyMatch(text -> text.startsWith("直播中")));
        // The player's fullscreen button opens the portrait room screen, whose own fragment holds
        // the chat.
        tap(room.findViewById(R.id.custom_live_video_player).findViewById(R.id.fullscreen_1));
        LiveDetailPortraitActivity portrait = follow(LiveDetailPortraitActivity.class);
        waitJoined(fragment(portrait, LivePortraitDetailFragment.class));
        RecyclerView chat = chatList(portrait);

        type(portrait, R.id.et_input, "主播好");
        tap(portrait, R.id.iv_send);
        waitUntil(() -> record("chats", "content", "主播好") != null);
        // The portrait chat shows each message as one text, the nickname, a full-width colon and a
        // space before the content.
        assertEquals(List.of("乐乐妈妈： 主播好"), texts(rowWith(chat, "乐乐妈妈： 主播好")));
        assertEquals(1, rowsWith(chat, "主播好"));

        otherUserSays("@TGS#live1", "10001", "小林老师", "谢谢支持");
        rowWith(chat, "小林老师： 谢谢支持");

        tap(portrait, R.id.cl_like);
        // The like count is written to the room's record, where the field appears only after the
        // first like.
        waitUntil(() -> record("liverooms", "id", "1").has("likecount"));
        assertEquals(1, record("liverooms", "id", "1").get("likecount").getAsInt());
    }

    /** The anchor's mute reaches the room's IM group: the viewer's message is refused there, neither shown nor stored. */
    @Test
    public void aMutedViewersMessageIsRefusedAndNotStored() {
        // The default login is the anchor, whose client sets the mute on the viewer's account in
        // the room's group before the viewer logs in.
        logIn();
        ArrayMap<String, Object> mute = new ArrayMap<>();
        mute.put("groupId", "@TGS#live1");
        mute.put("userId", "10002");
        mute.put("muteTime", 180000);
        RetrofitManager.getInstance().getApiLiveService().setGroupMemberMuteTime(mute).blockingFirst();
        logIn(VIEWER);
        LiveDetailActivity room = room(1);
        waitUntil(() -> texts(room).contains("互动"));
        waitJoined(fragment(room, LivingChatFragment.class));

        type(room, R.id.et_input, "还能说话吗");
        tap(room, R.id.tv_send);
        waitToast("您已被禁言");
        assertNull(record("chats", "content", "还能说话吗"));
        assertEquals(0, rowsWith(chatList(room), "还能说话吗"));
        // The input is still cleared when the message is refused.
        assertEquals("", ((EditText) room.findViewById(R.id.et_input)).getText().toString());
    }
}
