package com.lansatro.pharos.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SearchTest extends CourseAppTest {

    /** The search screen as the home page's search box opens it. */
    static SearchActivity openSearch() {
        return launch(SearchActivity.class, SearchActivity.newIntent(RuntimeEnvironment.getApplication(), "0"));
    }

    static void search(SearchActivity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(keyword);
        assertTrue(shows(screen, "搜索"));
        click(screen, R.id.tv_cancel);
    }

    /** A keyword finds the matching courses and articles, is kept in the user's history, and a found course opens. */
    @Test
    public void searchShowsResultsAndOpensCourse() {
        logIn();
        SearchActivity screen = openSearch();
        search(screen, "亲子");
        waitUntil(() -> shows(screen, "好好说话：亲子沟通21讲") && shows(screen, "暑期亲子营报名开始"));
        assertFalse(shows(screen, "高效学习法"));
        assertEquals(1, stored("searchhistory", "userid", "10001", "title", "亲子").size());
        tap(screen, "好好说话：亲子沟通21讲");
        assertEquals("1", follow(NewClassDetailActivity.class).getIntent().getStringExtra("curriculumid"));
    }

    /** Past searches are listed; tapping one searches again, and (with the box emptied) clearing empties the stored history. */
    @Test
    public void historySearchesAgainAndClears() {
        logIn();
        search(openSearch(), "学习");
        waitUntil(() -> !stored("searchhistory", "title", "学习").isEmpty());
        SearchActivity screen = openSearch();
        waitUntil(() -> shows(screen, "学习"));
        tap(screen, "学习");
        waitUntil(() -> shows(screen, "高效学习法"));
        ((EditText) screen.findViewById(R.id.et_search)).setText("");
        waitUntil(() -> shows(screen, "清空搜索历史"));
        tap(screen, "清空搜索历史");
        waitUntil(() -> stored("searchhistory", "userid", "10001").isEmpty());
    }

    /** Past three searches, three show with "全部搜索记录"; one deleted there stays gone when that shows the rest. */
    @Test
    public void showAllHistoryKeepsADeletedSearchGone() {
        logIn();
        List<String> keywords = List.of("历史一", "历史二", "历史三", "历史四");
        for (String keyword : keywords) {
            search(openSearch(), keyword);
            waitUntil(() -> !stored("searchhistory", "title", keyword).isEmpty());
        }
        SearchActivity screen = openSearch();
        waitUntil(() -> shows(screen, "全部搜索记录"));
        List<String> shown = new ArrayList<>(keywords);
        shown.retainAll(texts(screen));
        assertEquals(3, shown.size());
        String deleted = shown.get(0);
        click(row(screen.getWindow().getDecorView(), deleted).findViewById(R.id.iv_del));
        waitUntil(() -> !shows(screen, deleted));
        tap(screen, "全部搜索记录");
        waitUntil(() -> !shows(screen, "全部搜索记录"));
        List<String> left = new ArrayList<>(keywords);
        left.remove(deleted);
        assertTrue(texts(screen).containsAll(left));
        assertFalse(shows(screen, deleted));
    }

    /** A keyword that matches nothing hides every section and the course tab says there are no courses. */
    @Test
    public void unmatchedKeywordShowsNoResults() {
        logIn();
        SearchActivity screen = openSearch();
        search(screen, "无此内容");
        waitUntil(() -> screen.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.rv_course).getVisibility() == View.GONE);
        tap(screen, "课程");
        waitUntil(() -> shows(screen, "暂无课程结果"));
    }
}
