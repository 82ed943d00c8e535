/*
 * Fragment that shows a course's comments in a RecyclerView and fetches them page by page.
 * loadComments resets the page when the course changes, requests a quarter of the page size, and
 * hands the response with the course id to CommentListObserver. initView sets up the adapter and
 * its empty view.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.CommentAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class NewClassCommentFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    CommentAdapter adapter;
    List<CommentModel> comments = new ArrayList<>();
    public String courseId;


    /**
     * TextUtils.equals is null-safe: the first call with id "A", when courseId is still null,
     * resets pageNum to 1 and stores "A". Repeat calls with "A" keep pageNum, so the caller
     * advances the page itself.
     */
    public void loadComments(String courseId) {
        if (!TextUtils.equals(courseId, this.courseId)) {
            pageNum=1;
            this.courseId = courseId;
        }

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("curriculumid", courseId);
        // Integer division: a pageSize of 20 requests 5 comments, and a pageSize below 4 requests
        // 0.
        map.put("pagesize", pageSize/4);
        map.put("pageindex", pageNum);
        RetrofitManager.getInstance().getApiCourseService().getCourseReview(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new CommentListObserver(NewClassCommentFragment.this,courseId));
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_comment_list, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // The empty view is attached before bindToRecyclerView, so an empty list shows it.
        View view = createEmptyView("暂无评论，快来抢沙发吧～",R.mipmap.icon_empty_4);
        adapter = new CommentAdapter(comments,2);
        recycle_view.setLayoutManager(new LinearLayoutManager(activity));
        recycle_view.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.bindToRecyclerView(recycle_view);
        recycle_view.setNestedScrollingEnabled(true);
    }
}
