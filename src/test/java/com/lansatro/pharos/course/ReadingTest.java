package com.lansatro.pharos.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.DailyMaterialActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.NewsCenterActivity;
import com.lansatro.pharos.activity.PhotoViewActivity;
import com.lansatro.pharos.activity.RichNewsActivity;
import com.lansatro.pharos.activity.StationActivity;
import com.lansatro.pharos.activity.StationMaterialDetailActivity;
import com.lansatro.pharos.activity.VideoViewActivity;
import com.lansatro.pharos.activity.WebActivity;
import com.lansatro.pharos.net.Contens;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

public class ReadingTest extends CourseAppTest {

    final Context app = RuntimeEnvironment.getApplication();

    /** The app's links, loaded at start as the start screen does. */
    static void loadBaseInfo() {
        boolean[] done = {false};
        Contens.getBaseUrl(() -> done[0] = true);
        waitUntil(() -> done[0]);
    }

    /** The news centre (the home page's "更多" on 每日必读) lists articles; one opens as a web page, and its view is counted. */
    @Test
    public void newsArticleOpensAsWebPage() {
        loadBaseInfo();
        NewsCenterActivity news = launch(NewsCenterActivity.class, NewsCenterActivity.createIntentByPosition(app, 0));
        waitUntil(() -> shows(news, "暑期亲子营报名开始"));
        tap(news, "暑期亲子营报名开始");
        WebActivity web = follow(WebActivity.class);
        WebView view = web.findViewById(R.id.webView);
        assertEquals(StubServer.start().root + "page/news?newsId=63", shadowOf(view).getLastLoadedUrl());
        waitUntil(() -> stored("articles", "id", "63", "browsecount", "97").size() == 1);
    }

    /** An article opened from a notice or banner shows its headline, date and body. */
    @Test
    public void richNewsShowsArticle() {
        RichNewsActivity article = launch(RichNewsActivity.class, RichNewsActivity.createIntent(app, "61"));
        waitUntil(() -> shows(article, "第二步，帮助孩子说出感受。"));
        assertTrue(texts(article).containsAll(java.util.List.of("情绪管理", "孩子爱发脾气怎么办", "2024-06-01", "第一步，接纳孩子的情绪。")));
    }

    /** The headline feed's daily tab shows posts; a post's picture opens the photo viewer, and a like is stored. */
    @Test
    public void feedPhotoOpensViewerAndLikeIsStored() {
        logIn();
        NewsCenterActivity feed = launch(NewsCenterActivity.class, NewsCenterActivity.createIntentByClassId(app, 3));
        String words = "今天和孩子一起读一本书吧。阅读是最好的陪伴，也是最长情的告白。";
        waitUntil(() -> shows(feed, words));
        click(row(feed.getWindow().getDecorView(), words).findViewById(R.id.tv_like));
        waitUntil(() -> stored("likes", "typeid", "material", "objectid", "71", "userid", "10001").size() == 1);
        // the reply's like count: the list redraws the post in a new row, whose picture is tapped
        waitUntil(() -> texts(row(feed.getWindow().getDecorView(), words)).contains("1"));
        click(row(feed.getWindow().getDecorView(), words).findViewById(R.id.recycler_view).findViewById(R.id.iv_img));
        PhotoViewActivity photo = follow(PhotoViewActivity.class);
        assertTrue(shows(photo, "1/1"));
    }

    /** The home page's headline tab, when its feed can't be loaded, says so; its retry loads the feed. */
    @Test
    public void theHeadlineTabThatFailsToLoadOffersARetry() {
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> shows(main, "头条"));
        StubServer.stop();
        tap(main, "头条");
        waitUntil(() -> shows(main, "重新加载"));
        StubServer.start();
        tap(main, "重新加载");
        waitUntil(() -> shows(main, "今天和孩子一起读一本书吧。阅读是最好的陪伴，也是最长情的告白。"));
    }

    /** A video post in the news tab opens the video viewer, which plays it. */
    @Test
    public void feedVideoPlays() {
        NewsCenterActivity feed = launch(NewsCenterActivity.class, NewsCenterActivity.createIntentByClassId(app, 3));
        waitUntil(() -> shows(feed, "新闻中心"));
        tap(feed, "新闻中心");
        waitUntil(() -> shows(feed, "教育部发布暑期安全提示。"));
        View post = row(feed.getWindow().getDecorView(), "教育部发布暑期安全提示。");
        click(post.findViewById(R.id.recycler_view).findViewById(R.id.iv_img));
        VideoViewActivity video = follow(VideoViewActivity.class);
        GSYVideoPlayer player = video.findViewById(R.id.custom_video_preview_player);
        waitUntil(() -> player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(StubServer.start().root + "files/tt-2.mp4", video.getIntent().getStringExtra("url"));
    }

    /** The stations page's daily material opens the latest materials; one opens its detail. */
    @Test
    public void dailyMaterialListsMaterials() {
        logIn();
        StationActivity stations = launch(StationActivity.class);
        stations.lastClickTime = 0;
        click(stations, R.id.tv_daily_material);
        DailyMaterialActivity materials = follow(DailyMaterialActivity.class);
        waitUntil(() -> shows(materials, "今天的亲子阅读会圆满结束，感谢大家参与！"));
        assertTrue(texts(materials).containsAll(java.util.List.of("最新素材", "热门素材", "阳光站点")));
        tap(materials, "今天的亲子阅读会圆满结束，感谢大家参与！");
        follow(StationMaterialDetailActivity.class);
    }
}
