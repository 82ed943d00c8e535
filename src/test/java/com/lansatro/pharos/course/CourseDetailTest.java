package com.lansatro.pharos.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.HomeMoreCourseActivity;
import com.lansatro.pharos.activity.LoginActivity;
import com.lansatro.pharos.activity.MoreCommentActivity;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.view.player.CustomVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CourseDetailTest extends CourseAppTest {

    final Context app = RuntimeEnvironment.getApplication();

    NewClassDetailActivity openCourse(String id, String firstChapter) {
        NewClassDetailActivity course = launch(NewClassDetailActivity.class, NewClassDetailActivity.createIntent(app, id));
        waitUntil(() -> shows(course, firstChapter));
        return course;
    }

    static void comment(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        click(dialog.findViewById(R.id.tv_send));
    }

    /**
     * A class's course list (opened by the home page's "更多") opens a course: chapters, detail,
     * comments, and its free first chapter plays and is counted; leaving stores the learning record.
     */
    @Test
    public void courseOpensFromClassListAndPlaysFreeChapter() {
        logIn();
        HomeMoreCourseActivity list = launch(HomeMoreCourseActivity.class, HomeMoreCourseActivity.createIntent(app, 100));
        waitUntil(() -> shows(list, "好好说话：亲子沟通21讲"));
        tap(list, "好好说话：亲子沟通21讲");
        NewClassDetailActivity course = follow(NewClassDetailActivity.class);
        waitUntil(() -> shows(course, "第三讲 化解冲突") && shows(course, "讲得很实用，马上试试。"));
        assertTrue(texts(course).containsAll(java.util.List.of("共3节", "本课程帮助家长掌握与孩子沟通的方法。", "第一讲 倾听的力量")));
        // off Wi-Fi the app asks before playing
        tap(dialog().getWindow().getDecorView(), "开启");
        CustomVideoPlayer player = course.findViewById(R.id.video_player);
        waitUntil(() -> player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(shows(course, "520人在学习"));
        waitUntil(() -> stored("chapters", "id", "11", "videocount", "521").size() == 1);
        back(course);
        waitUntil(() -> stored("views", "userid", "10001", "videoid", "11").size() == 1);
        assertEquals("1", stored("views", "videoid", "11").get(0).get("curid").getAsString());
    }

    /** A comment written on the playing chapter is stored for that chapter and shows in its comments. */
    @Test
    public void commentIsPostedOnPlayingChapter() {
        logIn();
        NewClassDetailActivity course = openCourse("2", "第二讲 专注力训练");
        click(course, R.id.tv_comment_holder);
        comment(dialog(), "记忆规律讲得清楚");
        waitUntil(() -> shows(course, "记忆规律讲得清楚"));
        assertEquals("21", stored("comments", "remark", "记忆规律讲得清楚", "userid", "10001").get(0).get("objectid").getAsString());
        assertEquals("评论成功", toast());
    }

    /** The comment count opens all comments of the chapter, where one more can be written. */
    @Test
    public void moreCommentsListsAndPostsChapterComments() {
        logIn();
        NewClassDetailActivity course = openCourse("1", "第一讲 倾听的力量");
        click(course, R.id.tv_comment);
        MoreCommentActivity more = follow(MoreCommentActivity.class);
        waitUntil(() -> shows(more, "讲得很实用，马上试试。"));
        click(more, R.id.tv_comment_holder);
        comment(dialog(), "倾听真重要");
        waitUntil(() -> shows(more, "倾听真重要"));
        assertEquals(2, stored("comments", "objectid", "11").size());
    }

    /** Collecting a course stores it for the user and the label turns to collected. */
    @Test
    public void collectingCourseStoresIt() {
        logIn();
        NewClassDetailActivity course = openCourse("3", "时间管理四象限");
        click(course, R.id.tv_collection);
        waitUntil(() -> shows(course, "已收藏"));
        assertEquals(1, stored("collects", "userid", "10001", "typeid", "1", "objectid", "3").size());
    }

    /** An empty comment and one over 200 characters show the code's messages and send nothing. */
    @Test
    public void emptyOrLongCommentIsRefused() {
        logIn();
        NewClassDetailActivity course = openCourse("1", "第一讲 倾听的力量");
        click(course, R.id.tv_comment_holder);
        comment(dialog(), "   ");
        assertEquals("评论内容不能为空", toast());
        comment(dialog(), "好".repeat(201));
        assertEquals("评论不得超过200字", toast());
        assertEquals(1, stored("comments", "typeid", "course").size());
    }

    /** A paid course's chapter is not played before it is bought: the buy tip shows instead. */
    @Test
    public void paidChapterShowsBuyTipUntilBought() {
        logIn();
        NewClassDetailActivity course = openCourse("3", "时间管理四象限");
        assertEquals(View.VISIBLE, course.findViewById(R.id.ll_watch_tip).getVisibility());
        assertTrue(shows(course, "本课程为付费课程，需要购买观看～"));
        CustomVideoPlayer player = course.findViewById(R.id.video_player);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
    }

    /** Logged out, writing a comment or collecting opens the log-in screen and sends nothing. */
    @Test
    public void loggedOutCommentAndCollectAskForLogIn() {
        NewClassDetailActivity course = openCourse("2", "第二讲 专注力训练");
        click(course, R.id.tv_comment_holder);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(course, R.id.tv_collection);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("收藏", ((android.widget.TextView) course.findViewById(R.id.tv_collection)).getText().toString());
        assertTrue(stored("collects", "objectid", "2").isEmpty());
    }
}
