package com.lansatro.pharos.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.CenterPlayVideoActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.PlayVideoActivity;
import com.lansatro.pharos.fragment.ShortVideoUserCenterFragment;

import java.time.Duration;

import org.junit.Test;

public class VideoTest extends CourseAppTest {

    /** The short-video tab's tile (showing its view count) opens the video full screen. */
    PlayVideoActivity playFromTab(String views, String title) {
        logIn();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_short_video);
        waitUntil(() -> shows(main, views));
        tap(main, views);
        PlayVideoActivity play = follow(PlayVideoActivity.class);
        waitUntil(() -> shows(play, title));
        return play;
    }

    static View page(PlayVideoActivity play, String title) {
        return row(play.getWindow().getDecorView(), title);
    }

    /** The tapped video plays: its cover goes and the view is counted. */
    @Test
    public void shortVideoPlaysAndCountsView() {
        PlayVideoActivity play = playFromTab("90", "睡前故事怎么讲");
        waitUntil(() -> stored("videos", "videoid", "82", "views", "91").size() == 1);
        assertEquals(View.GONE, page(play, "睡前故事怎么讲").findViewById(R.id.iv_holder).getVisibility());
    }

    /** Liking and commenting on the playing video reach the server; the counts on screen follow. */
    @Test
    public void likeAndCommentOnVideo() {
        PlayVideoActivity play = playFromTab("150", "三分钟读懂孩子的情绪");
        View page = page(play, "三分钟读懂孩子的情绪");
        click(page.findViewById(R.id.tv_like));
        waitUntil(() -> stored("likes", "typeid", "video", "objectid", "81", "userid", "10001").size() == 1);
        click(page.findViewById(R.id.tv_comment));
        Dialog comments = dialog();
        waitUntil(() -> texts(comments.getWindow().getDecorView()).contains("学到了"));
        click(comments.findViewById(R.id.tv_holder));
        ((EditText) dialog().findViewById(R.id.editText)).setText("很实用");
        click(dialog().findViewById(R.id.tv_send));
        waitUntil(() -> "评论成功".equals(toast()));
        assertEquals(1, stored("comments", "typeid", "video", "objectid", "81", "remark", "很实用").size());
        // the comment count itself: the page shows a share count of 2 from the start
        waitUntil(() -> texts(page(play, "三分钟读懂孩子的情绪").findViewById(R.id.tv_comment)).contains("2"));
    }

    /**
     * The author's avatar, tapped once the video has played a while, turns to their page of videos
     * (newest first); the second opens in the author's player and plays.
     */
    @Test
    public void authorVideosOpenInCenterPlayer() {
        PlayVideoActivity play = playFromTab("150", "三分钟读懂孩子的情绪");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(page(play, "三分钟读懂孩子的情绪").findViewById(R.id.iv_head));
        assertEquals(1, play.viewPager.getCurrentItem());
        View author = play.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShortVideoUserCenterFragment).findFirst().get().getView();
        waitUntil(() -> texts(author).contains("用心陪伴每个孩子"));
        RecyclerView works = author.findViewById(R.id.recycler_view);
        waitUntil(() -> works.getChildCount() == 2);
        String views = stored("videos", "videoid", "81").get(0).get("views").getAsString();
        click(works.getChildAt(1));
        CenterPlayVideoActivity center = follow(CenterPlayVideoActivity.class);
        waitUntil(() -> shows(center, "三分钟读懂孩子的情绪"));
        waitUntil(() -> stored("videos", "videoid", "81", "views", String.valueOf(Integer.parseInt(views) + 1)).size() == 1);
        assertEquals("10001", center.getIntent().getStringExtra("userid"));
    }
}
