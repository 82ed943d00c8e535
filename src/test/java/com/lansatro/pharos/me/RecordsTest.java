/*
 * Checks the collection and study-record screens against rows made beforehand through the app's
 * own client. Collections of type 1 and type 2 appear under separate tabs, and removing the
 * radio's collection deletes only its server row. Study records are removed one by one, then all
 * at once.
 */
package com.lansatro.pharos.me;

import static com.lansatro.pharos.me.Me.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.CollectionRecordActivity;
import com.lansatro.pharos.activity.StudyRecordActivity;

import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

/** What I collected and what I studied. */
public class RecordsTest extends AppTest {

    @Test
    public void collectionsAreListedByTabAndARadioIsUncollected() {
        logIn();
        Me.collect(1, "1");
        Me.collect(2, "51");
        CollectionRecordActivity screen = launch(CollectionRecordActivity.class);
        // The player service is bound before the list loads, as the main screen would have done.
        Me.playerBound(screen);
        waitUntil(() -> texts(screen).contains("好好说话：亲子沟通21讲"));
        tap(Me.withText(screen, "电台"));
        waitUntil(() -> texts(screen).contains("每日一句：陪伴是最好的教育"));
        tap(Me.inRowOf(screen, "每日一句：陪伴是最好的教育", R.id.tv_cancel));
        waitUntil(() -> !texts(screen).contains("每日一句：陪伴是最好的教育"));
        assertNull(Me.row("collects", "objectid", "51"));
        assertTrue(texts(screen).contains("好好说话：亲子沟通21讲"));
    }

    @Test
    public void studyRecordsAreListedAndDeletedOneByOneOrAll() {
        logIn();
        Me.studied("1", "11", "好好说话：亲子沟通21讲");
        Me.studied("2", "21", "高效学习法");
        StudyRecordActivity screen = launch(StudyRecordActivity.class);
        waitUntil(() -> texts(screen).contains("高效学习法"));
        // The study length of 125 seconds is shown as 02:05, two minutes and five seconds.
        assertTrue(texts(screen).containsAll(List.of("好好说话：亲子沟通21讲", "第1节  02:05")));
        tap(Me.inRowOf(screen, "高效学习法", R.id.iv_close));
        waitUntil(() -> !texts(screen).contains("高效学习法"));
        assertEquals("删除成功", Me.toast());
        assertEquals(1, StubServer.records("views").size());
        tap(screen, R.id.tv_right_text);
        // Clearing all asks for confirmation first; after it the server holds no views rows.
        Me.confirm();
        waitUntil(() -> texts(screen).contains("暂无学习内容，去首页看看吧～"));
        assertEquals(0, StubServer.records("views").size());
        // A clear on an empty list only shows the no-records toast and keeps the screen open.
        tap(screen, R.id.tv_right_text);
        assertEquals("暂无记录", Me.toast());
        assertFalse(screen.isFinishing());
    }
}
