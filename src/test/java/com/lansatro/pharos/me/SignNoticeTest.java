package com.lansatro.pharos.me;

import static com.lansatro.pharos.me.Me.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.DailySignActivity;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.activity.NoticeActivity;
import com.lansatro.pharos.activity.NoticeListActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The daily sign-in and my notices. */
public class SignNoticeTest extends AppTest {

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen: the records list sits below the week's cells
    public void openingTheSignCentreSignsTodayOnceAndListsIt() {
        logIn();
        DailySignActivity sign = launch(DailySignActivity.class);
        Me.waitToast("签到成功，获得5积分");
        // the sign brings the streak and the share card; the records are asked for at the start and
        // again after the sign, and whichever reply comes last is what the list shows
        waitUntil(() -> texts(sign).containsAll(List.of("已连续签到 1 天", "明日签到可获得5积分")));
        assertTrue(texts(Me.dialogView()).contains("在示例应用坚持打卡1天"));
        assertEquals(1, StubServer.records("signs").size());
        assertEquals(StubServer.records("signs").get(0).get("day").getAsString(), java.time.LocalDate.now().toString());
        DailySignActivity again = launch(DailySignActivity.class);
        // one records request and no sign: the record is listed, and the streak's reply decides on signing again
        waitUntil(() -> texts(again).containsAll(List.of("+5积分", "每日签到", "已连续签到 1 天")));
        assertEquals(1, StubServer.records("signs").size());
    }

    @Test
    public void noticesShowUnreadCountsAndReadingOrClearingThemMarksThemRead() {
        logIn();
        NoticeActivity notices = launch(NoticeActivity.class);
        // the counts come with the server's reply: the comment badge reads 1
        waitUntil(() -> "1".equals(((android.widget.TextView) notices.findViewById(R.id.tv_num_comment)).getText().toString()));
        assertEquals(View.VISIBLE, notices.findViewById(R.id.tv_num_comment).getVisibility());
        tap(notices, R.id.cl_system_notice);
        NoticeListActivity list = follow(NoticeListActivity.class);
        waitUntil(() -> texts(list).contains("欢迎使用"));
        assertTrue(texts(list).containsAll(List.of("系统消息", "2024-06-01 09:00", "新课推荐：好好说话")));
        waitUntil(() -> Me.row("notices", "ID", "1").get("isread").getAsBoolean());
        tap(Me.itemOf(list, "欢迎使用"));
        assertEquals(NewClassDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(notices, R.id.iv_right_icon);
        Me.confirm();
        waitUntil(() -> notices.findViewById(R.id.tv_num_comment).getVisibility() == View.GONE);
        assertTrue(Me.row("notices", "ID", "2").get("isread").getAsBoolean());
    }
}
