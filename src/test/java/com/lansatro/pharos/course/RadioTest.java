package com.lansatro.pharos.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.CommentActivity;
import com.lansatro.pharos.activity.DailyRadioActivity;
import com.lansatro.pharos.activity.DailyRadioListActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.RadioDraftActivity;
import com.lansatro.pharos.service.MusicService;
import com.lansatro.pharos.service.PlaybackController;

import org.junit.Test;

public class RadioTest extends CourseAppTest {

    MusicService.PlayerBinder player;

    /** The home page (MainActivity binds the music service) loads the daily radio; tapping it opens the radio list. */
    DailyRadioListActivity openRadioList() {
        logIn();
        musicService();
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> shows(main, "每日一句：陪伴是最好的教育"));
        player = PlaybackController.getInstance().getBinder();
        tap(main, "每日一句：陪伴是最好的教育");
        return follow(DailyRadioListActivity.class);
    }

    DailyRadioActivity openRadio(String title) {
        DailyRadioListActivity list = openRadioList();
        tap(list, title);
        DailyRadioActivity radio = follow(DailyRadioActivity.class);
        waitUntil(() -> player.isPlaying());
        return radio;
    }

    /** The radio list shows every episode with its plays and length; "play all" plays the first through MediaPlayer. */
    @Test
    public void radioListPlaysAll() {
        DailyRadioListActivity list = openRadioList();
        assertTrue(texts(list).containsAll(java.util.List.of("已更新2期", "410人收听过", "每日一句：慢慢来，比较快", "全部播放", "01:00", "00:58")));
        click(list, R.id.tv_play_status);
        waitUntil(() -> shows(list, "暂停播放"));
        assertEquals("51", player.getCurrentCourse().id);
        assertTrue(player.isPlaying());
        // the play count goes out beside the player, so the server may not have it yet
        waitUntil(() -> stored("audios", "id", "51", "browsecount", "231").size() == 1);
    }

    /** An episode tapped in the list plays on the radio screen; pause and play toggle the player. */
    @Test
    public void episodePlaysAndPauses() {
        DailyRadioActivity radio = openRadio("每日一句：慢慢来，比较快");
        assertEquals("52", player.getCurrentCourse().id);
        assertTrue(shows(radio, "每日一句：慢慢来，比较快"));
        radio.lastClickTime = 0;
        click(radio, R.id.iv_play_status);
        assertFalse(player.isPlaying());
        assertTrue(player.isPaused());
        radio.lastClickTime = 0;
        click(radio, R.id.iv_play_status);
        assertTrue(player.isPlaying());
    }

    /** The episode's comments open from the radio screen; a comment written there is stored for the episode. */
    @Test
    public void episodeCommentIsStored() {
        DailyRadioActivity radio = openRadio("每日一句：慢慢来，比较快");
        radio.lastClickTime = 0;
        click(radio, R.id.tv_comment);
        CommentActivity comments = follow(CommentActivity.class);
        click(comments, R.id.tv_comment_holder);
        ((EditText) dialog().findViewById(R.id.editText)).setText("每天都听");
        click(dialog().findViewById(R.id.tv_send));
        waitUntil(() -> "评论成功".equals(toast()));
        assertEquals(1, stored("comments", "typeid", "3", "objectid", "52", "userid", "10001", "remark", "每天都听").size());
    }

    /** The manuscript opens from the radio screen with the episode's text; collecting there stores it. */
    @Test
    public void manuscriptShowsTextAndCollects() {
        DailyRadioActivity radio = openRadio("每日一句：陪伴是最好的教育");
        radio.lastClickTime = 0;
        click(radio, R.id.tv_draft);
        RadioDraftActivity draft = follow(RadioDraftActivity.class);
        waitUntil(() -> shows(draft, "陪伴是最好的教育。每天十五分钟，专心陪孩子做一件事。"));
        click(draft, R.id.tv_collection);
        waitUntil(() -> shows(draft, "已收藏"));
        assertEquals(1, stored("collects", "userid", "10001", "typeid", "2", "objectid", "51").size());
    }

    /** The play-mode button steps sequential, single loop, shuffle; the timer dialog starts the player's stop timer. */
    @Test
    public void playModeAndTimer() {
        DailyRadioActivity radio = openRadio("每日一句：陪伴是最好的教育");
        for (String mode : new String[]{"单集循环", "随机循环", "顺序播放"}) {
            radio.lastClickTime = 0;
            click(radio, R.id.tv_radio_sequence);
            assertTrue(shows(radio, mode));
        }
        radio.lastClickTime = 0;
        click(radio, R.id.tv_radio_timer);
        tap(dialog().getWindow().getDecorView(), "15分钟后关闭");
        assertEquals("设置成功，15分钟后关闭", toast());
        waitUntil(() -> player.getTimerRemaining() > 0);
    }

    /** A comment left empty, or over 100 characters, shows the code's message and sends nothing. */
    @Test
    public void emptyOrLongRadioCommentIsRefused() {
        DailyRadioActivity radio = openRadio("每日一句：陪伴是最好的教育");
        radio.lastClickTime = 0;
        click(radio, R.id.tv_comment);
        CommentActivity comments = follow(CommentActivity.class);
        click(comments, R.id.tv_comment_holder);
        EditText input = dialog().findViewById(R.id.editText);
        click(dialog().findViewById(R.id.tv_send));
        assertEquals("评论内容不能为空", toast());
        input.setText("听".repeat(101));
        click(dialog().findViewById(R.id.tv_send));
        assertEquals("评论不得超过100字", toast());
        assertTrue(stored("comments", "typeid", "3").isEmpty());
    }
}
