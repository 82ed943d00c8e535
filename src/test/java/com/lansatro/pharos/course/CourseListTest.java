package com.lansatro.pharos.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.HomeMoreCourseActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.MoreCourseActivity;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.activity.SearchActivity;
import com.lansatro.pharos.activity.TeacherDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CourseListTest extends CourseAppTest {

    static MainActivity home() {
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> shows(main, "精选好课") && shows(main, "职场提升"));
        return main;
    }

    /** The home page's "更多" on a section opens its class: title, sub-class tabs and each tab's courses. */
    @Test
    public void sectionMoreOpensClassCourses() {
        MainActivity main = home();
        tap(main, "更多");
        HomeMoreCourseActivity more = follow(HomeMoreCourseActivity.class);
        waitUntil(() -> shows(more, "好好说话：亲子沟通21讲"));
        assertTrue(texts(more).containsAll(java.util.List.of("家庭教育", "科学育儿，陪伴成长", "亲子沟通", "学习方法")));
        tap(more, "学习方法");
        waitUntil(() -> shows(more, "高效学习法"));
    }

    /** A home menu entry opens the course classes at its class, listing its courses; the search box opens search. */
    @Test
    public void menuOpensClassCoursesAndSearch() {
        MainActivity main = home();
        tap(main, "职场提升");
        MoreCourseActivity classes = follow(MoreCourseActivity.class);
        waitUntil(() -> shows(classes, "职场妈妈的时间管理"));
        assertTrue(shows(classes, "个人成长"));
        tap(classes, "职场妈妈的时间管理");
        assertEquals("3", follow(NewClassDetailActivity.class).getIntent().getStringExtra("curriculumid"));
        click(classes, R.id.tv_search);
        assertEquals("2", follow(SearchActivity.class).getIntent().getStringExtra("otype"));
    }

    /** A teacher's page (from the home page's teachers) shows the teacher and their courses; a course opens. */
    @Test
    public void teacherShowsCourses() {
        TeacherDetailActivity teacher = launch(TeacherDetailActivity.class,
                TeacherDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1"));
        waitUntil(() -> shows(teacher, "职场妈妈的时间管理"));
        assertTrue(texts(teacher).containsAll(java.util.List.of("林晓", "家庭教育指导师", "好好说话：亲子沟通21讲")));
        tap(teacher, "好好说话：亲子沟通21讲");
        assertEquals("1", follow(NewClassDetailActivity.class).getIntent().getStringExtra("curriculumid"));
    }
}
