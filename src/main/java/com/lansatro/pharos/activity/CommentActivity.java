/*
 * Lists the comments on one object and lets a signed-in user add a comment. The object id and type
 * arrive as extras from newIntent. For the course type, the top-right icon shows the current
 * course's image from PlaybackController and opens DailyRadioActivity. loadComments runs once from
 * onCreate and again whenever the adapter asks for more, after pageNum has been advanced, and each
 * reply goes to CommentObserver. Tapping the placeholder opens CourseCommentDialog, and the text
 * it returns passes through the checks in submitComment before it is posted and handed to
 * CommentSubmitObserver.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    CommentAdapter commentAdapter;

    /**
     * The only type this screen branches on, and the default when the intent carries no "type"
     * extra.
     */
    public static int TYPE_COURSE = 1;

    String objectId;

    CourseCommentDialog commentDialog;

    int type;

    List<CommentModel> comments = new ArrayList<>();

    public static Intent newIntent(Context context, String objectId, int type) {
        return new Intent(context, CommentActivity.class)
                .putExtra("id", objectId)
                .putExtra("type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        objectId = getIntent().getStringExtra("id");
        // A missing extra falls back to TYPE_COURSE, so an intent without "type" behaves as a
        // course comment screen.
        type = getIntent().getIntExtra("type", TYPE_COURSE);
        if (type == TYPE_COURSE) {
            // Requires PlaybackController's binder and its current course to be non-null whenever
            // a course screen opens.
            ImageLoadUtils.loadImage(iv_right_icon, PlaybackController.getInstance().getBinder().getCurrentCourse().imagepath);
            iv_right_icon.setOnClickListener(v -> {
              navigateTo(currentActivity, DailyRadioActivity.class);
            });
        }
        commentAdapter = new CommentAdapter(comments, 2);
        // pageNum is advanced before the fetch, so each load-more asks for the next page of the
        // same object.
        commentAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadComments();
        }, recycler_view);
        // The header is added before the adapter is attached, so it appears above the first
        // comment.
        View headerView = LayoutInflater.from(currentActivity).inflate(R.layout.header_course_title, null);
        TextView tv_title = headerView.findViewById(R.id.tv_title);
        tv_title.setText("精选评论");
        commentAdapter.addHeaderView(headerView);
        recycler_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view.setAdapter(commentAdapter);
        loadComments();
    }

    @OnClick({R.id.tv_comment_holder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_holder:
                // When requireLogin returns false the method stops here and no dialog is created.
                if (!UserSession.getInstance().requireLogin()) return;
                commentDialog = new CourseCommentDialog(currentActivity, content -> {
                    submitComment(content);
                });
                commentDialog.show();
                break;
        }
    }

    private void submitComment(String content) {
        // Empty text is checked first, then length, so a 101-character comment is rejected and
        // nothing is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("评论内容不能为空");
            return;
        }
        if (content.length() > 100) {
            ToastUtils.show("评论不得超过100字");
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        // typeid 3 is sent only for the course type; for other types the key is left out.
        if (type == TYPE_COURSE) {
            params.put("typeid", 3);
        }
        params.put("objectid", objectId);
        params.put("content", content);
        RetrofitManager.getInstance().getCommentApiService().addComment(params)
                .subscribeOn(Schedulers.io())  //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new CommentSubmitObserver(CommentActivity.this));
    }

    private void loadComments() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Uses the same typeid rule as submitComment, plus paging from BaseActivity's pageNum and
        // pageSize.
        if (type == TYPE_COURSE) {
            params.put("typeid", 3);
        }
        params.put("objectid", objectId);
        params.put("pageindex", pageNum);
        params.put("pagesize", pageSize);
        RetrofitManager.getInstance().getCommentApiService().getCommentList(params)
                .subscribeOn(Schedulers.io())  //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new CommentObserver(CommentActivity.this));
    }
}
