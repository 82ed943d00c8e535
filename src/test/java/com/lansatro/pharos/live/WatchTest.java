/*
 * Opens rooms as a viewer or as a guest and checks the screens against the stub server: a room's
 * details and chat history, a locked room's password dialog, a start reminder and a live-shop
 * order's detail. openFromLiveTab reaches a room the way a user does, from a row of the Live tab's
 * list. typeCode fills the password dialog's code field and lets queued work run so the app reacts
 * to it. The reminder test creates a future room as the default account, then switches to the
 * viewer to book it.
 */
package com.lansatro.pharos.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.LiveDetailActivity;
import com.lansatro.pharos.activity.LiveOrderDetailActivity;
import com.lansatro.pharos.activity.LoginActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.OrderListActivity;
import com.lansatro.pharos.fragment.LiveListFragment;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** A viewer finds a room in the Live tab and watches it: details, chat history, a password, a reminder. */
public class WatchTest extends LiveScreens {

    /** Taps the Live tab's row with this title and opens the screen it starts. */
    private static void openFromLiveTab(String title) {
        MainActivity main = launch(MainActivity.class);
        tap(main, R.id.rb_live);
        tap(rowWith(fragment(main, LiveListFragment.class).getView().findViewById(R.id.recycler_view), title));
    }

    private static void typeCode(Dialog dialog, String code) {
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.verification_code_view)).getChildAt(1)).setText(code);
        waitUntil(() -> true);
    }

    @Test
    public void aRoomOfTheLiveTabOpensWithItsDetailsAndChatHistory() {
        logIn(VIEWER);
        openFromLiveTab("如何陪孩子度过暑假");
        LiveDetailActivity room = follow(LiveDetailActivity.class);
        waitUntil(() -> texts(room).contains("暑期亲子规划直播"));
        assertTrue(texts(room).containsAll(List.of("详情", "互动", "如何陪孩子度过暑假", "小林老师", "林老师在线答疑")));
        RecyclerView chat = room.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(chat).contains(List.of("乐乐妈妈", "老师好！")));
        // entering the room is stored with the viewer's id
        waitUntil(() -> record("viewers", "userid", "10002") != null);
        // The viewer row records room 1, the room opened from the Live tab.
        assertEquals("1", record("viewers", "userid", "10002").get("roomid").getAsString());
    }

    @Test
    public void aLockedRoomOpensOnlyWithItsPassword() {
        logIn(VIEWER);
        openFromLiveTab("站长内部分享会");
        LiveDetailActivity room = follow(LiveDetailActivity.class);
        waitUntil(() -> dialog() != null && dialog().isShowing());
        Dialog password = dialog();
        // A wrong code shows the error toast but keeps the dialog open and the room's interaction
        // tab hidden.
        typeCode(password, "123456");
        waitToast("密码错误");
        assertTrue(password.isShowing());
        assertFalse(texts(room).contains("互动"));

        typeCode(password, "888888");
        waitUntil(() -> !password.isShowing());
        waitUntil(() -> texts(room).contains("互动"));
        assertTrue(texts(room).contains("站长内部分享会"));
        assertFalse(room.isFinishing());
    }

    @Test
    public void aLockedRoomSendsAGuestToLogIn() {
        openFromLiveTab("站长内部分享会");
        // With nobody logged in, the locked room starts the login screen instead of opening.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aReminderForAComingRoomIsStoredAndCancelled() {
        logIn();
        // The room is made by the default account with a start far ahead, so it has not started
        // when the viewer books it.
        String id = createRoom("周末家长课", "2030-01-01 20:00");
        logIn(VIEWER);
        LiveDetailActivity room = launch(LiveDetailActivity.class, LiveDetailActivity.newIntent(RuntimeEnvironment.getApplication(), Integer.parseInt(id)));
        waitUntil(() -> texts(room).contains("开播提醒"));
        tap(room, R.id.tv_subscribe);
        waitUntil(() -> record("appointments", "roomid", id) != null);
        assertEquals("10002", record("appointments", "roomid", id).get("userid").getAsString());
        waitUntil(() -> texts(room).contains("已预约"));
        // The booking dialog shows the room's start time as month, day and time.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("01月01日 20:00 开始"));
        dialog().dismiss();
        // the booked room is asked for again every three seconds; not started, it plays nothing
        long later = System.currentTimeMillis() + 3500;
        waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_NORMAL, ((GSYVideoPlayer) room.findViewById(R.id.custom_live_video_player)).getCurrentState());

        // A second tap on the same button cancels the booking: the server row goes and the
        // reminder label comes back.
        tap(room, R.id.tv_subscribe);
        waitUntil(() -> record("appointments", "roomid", id) == null);
        waitUntil(() -> texts(room).contains("开播提醒"));
    }

    @Test
    public void aLiveShopOrderOpensWithItsDetails() {
        logIn();
        OrderListActivity orders = launch(OrderListActivity.class);
        RecyclerView shop = page(orders, 3, R.id.recycle_view);
        tap(rowWith(shop, "亲子沟通卡片"));
        LiveOrderDetailActivity order = follow(LiveOrderDetailActivity.class);
        // The order number is awaited first, so the detail has loaded before the other fields are
        // checked.
        waitUntil(() -> texts(order).contains("T20240701002"));
        assertTrue(texts(order).containsAll(List.of("亲子沟通卡片", "￥39.9", "39.9元", "10001", "小林老师", "13800000001", "微信支付", "2024-07-01 20:31:00")));
    }
}
