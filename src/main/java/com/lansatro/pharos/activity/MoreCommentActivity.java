/*
 * Lists a course's comments page by page and lets a logged-in user post a new one. The course id
 * comes from the id extra that newIntent sets. onCreate wires the adapter, its empty view and its
 * load-more listener, then requests the first page. Tapping the placeholder opens a comment dialog
 * whose callback checks the text and sends it. MoreCommentPostObserver and MoreCommentListObserver
 * receive the responses.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.CommentAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.CourseCommentDialog;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoreCommentActivity extends BaseActivity {
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    CommentAdapter commentAdapter;
    List<CommentModel> comments = new ArrayList<>();
    String curriculumId;
    CourseCommentDialog commentDialog;

    /**
     * Rejects empty text and anything over 200 characters with a toast before any request is made;
     * for example, a 201-character comment is never sent.
     */
    private void addComment(String comment) {
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.show("评论内容不能为空");
            return;
        }
        if (comment.length() > 200) {
            ToastUtils.show("评论不得超过200字");
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("curriculumid", curriculumId);
        params.put("content", comment);
        RetrofitManager.getInstance().getApiCourseService().addCourseReview(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(),
                        ActivityEvent.DESTROY))
                .subscribe(new MoreCommentPostObserver(this));
    }

    /**
     * The page size sent is pageSize plus 10, so with pageSize 10 each request asks for 20
     * comments at index pageNum.
     */
    final void loadComments() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("curriculumid", curriculumId);
        params.put("pagesize", pageSize + 10);
        params.put("pageindex", pageNum);
        RetrofitManager.getInstance().getApiCourseService().getCourseReview(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(),
                        ActivityEvent.DESTROY))
                .subscribe(new MoreCommentListObserver(this));
    }

    @OnClick({R.id.tv_comment_holder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_holder:
                // A new dialog is built on every tap, and it hands the entered text back to
                // addComment.
                if (UserSession.getInstance().requireLogin()) {
                    commentDialog = new CourseCommentDialog(currentActivity, curriculumId, comment -> addComment(comment));
                    commentDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_comment);
        setTitleText("更多评论");
        // A missing extra leaves curriculumId null, and that null is then put into both request
        // maps.
        curriculumId = getIntent().getStringExtra("id");

        commentAdapter = new CommentAdapter(comments, 2);
        commentAdapter.setEmptyView(createEmptyView("暂无评论，快来抢沙发吧～", R.mipmap.icon_empty_4));
        recycle_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycle_view.setAdapter(commentAdapter);
        // Load-more increments pageNum before fetching, so each trigger requests the next page.
        commentAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadComments();
        }, recycle_view);
        loadComments();
    }

    /**
     * Builds the intent that onCreate reads, carrying the curriculum id under the id extra.
     */
    public static Intent newIntent(Context context, String curriculum_id) {
        Intent i = new Intent(context, MoreCommentActivity.class);
        i.putExtra("id", curriculum_id);
        return i;
    }
}
