/*
 * Lecturer profile screen that loads the lecturer by the id passed in the intent and then lists
 * that lecturer's courses in pages inside a scrolling page. loadTeacherInfo hands the response to
 * TeacherDetailObserver. loadCourses reads teacher.id, so it can run only after teacher has been
 * set. initRecycleView attaches the course adapter and its load-more paging. All requests run on
 * the io scheduler, deliver on the main thread and are dropped after destruction.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.CommonHorizontalClassAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.TeacherModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.net.retrofit.service.ApiLecturerService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲师介绍 页面
 */
public class TeacherDetailActivity extends BaseActivity {


    @BindView(R.id.nest_scroll_view)
    NestedScrollView nest_scroll_view;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_author_desc)
    TextView tv_author_desc;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.tv_show_more)
    TextView tv_show_more;
    @BindView(R.id.fl_show_more)
    FrameLayout fl_show_more;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    CommonHorizontalClassAdapter courseAdapter;
    List<CourseModel> courses = new ArrayList<>();

    /**
     * Null until the lecturer is loaded; both the show-more click and loadCourses dereference it.
     */
    TeacherModel teacher;

    @OnClick({R.id.fl_show_more})
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_show_more:
                // The full introduction replaces the shown text and the button is hidden, so the
                // text expands only once per screen.
                tv_introduction.setText(teacher.introduction);
                fl_show_more.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar placeholder is made visible and the back icon is swapped before the
        // lecturer request starts.
        adjustStatusBarPlaceholder();
        setContentView(R.layout.activity_teacher_detail);

        view_please_holder.setVisibility(View.VISIBLE);
        iv_left_icon.setImageResource(R.mipmap.icon_course_back);

        setStatusBarDarkMode();
        loadTeacherInfo();

        setToolBarColor(R.color.translate);
    }

    private void loadTeacherInfo() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The id comes from the extra that createIntent stores; if that extra is missing, null is
        // sent.
        map.put("id", getIntent().getStringExtra("id"));

        RetrofitManager.getInstance().createApi(ApiLecturerService.class).getLecturerInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new TeacherDetailObserver(this));
    }

    final void loadCourses() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Pages by the shared pageNum and pageSize; TeacherCourseObserver receives each page.
        map.put("lecturerid", teacher.id);
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance().getApiCourseService().geLecturerCourseList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new TeacherCourseObserver(this));
    }

    final void initRecycleView() {
        courseAdapter = new CommonHorizontalClassAdapter(currentActivity, courses);

        recycle_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycle_view.setAdapter(courseAdapter);
        // Nested scrolling is turned off so the list scrolls with the surrounding NestedScrollView
        // rather than on its own.
        recycle_view.setNestedScrollingEnabled(false);

        courseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before it is requested, so each load-more call fetches the
                // next page for the same lecturer.
                pageNum++;
                loadCourses();
            }
        }, recycle_view);
    }

    /**
     * Stores the lecturer id under "id", the key that loadTeacherInfo reads.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, TeacherDetailActivity.class)
                .putExtra("id", id);
    }
}
