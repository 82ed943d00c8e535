/*
 * Shows a radio manuscript page for the course the playback controller currently holds. The title,
 * cover icon and collect state come from that course, while the id passed in the intent drives two
 * requests: one for a page of comments and one for the manuscript, each handled by its own
 * observer. Users can post a comment through a dialog, open the full comment screen, share the
 * course, or toggle its collected state; posting, sharing and collecting first pass the session's
 * login check. Every request runs on the IO scheduler, delivers on the main thread and is dropped
 * when the activity is destroyed.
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
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.CommentAdapter;
import com.lansatro.pharos.adapter.RichTextAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.CourseCommentDialog;
import com.lansatro.pharos.dialog.ShareDialog;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.RichTextModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class RadioDraftActivity extends BaseActivity {
    /**
     * Holds the intent extra "id". It is used as the comment objectid and as the manuscript
     * auditId, never as the course id.
     */
    String objectId;
    CourseModel course;
    CourseCommentDialog commentDialog;

    @BindView(R.id.rv_rich_text) RecyclerView rv_rich_text;
    @BindView(R.id.rv_comment) RecyclerView rv_comment;
    @BindView(R.id.tv_collection) TextView tv_collection;
    @BindView(R.id.tv_comment) TextView tv_comment;

    RichTextAdapter richTextAdapter;
    CommentAdapter commentAdapter;
    /**
     * The same list object is given to commentAdapter in onCreate, so it becomes visible once that
     * adapter is notified.
     */
    List<CommentModel> comments = new ArrayList<>();
    List<RichTextModel> richTexts = new ArrayList<>();

    /**
     * The id put here is read back into objectId in onCreate under the same "id" key.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, RadioDraftActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_draft);
        objectId = getIntent().getStringExtra("id");
        // The course is dereferenced right away, so a current course must exist in the playback
        // binder when this activity is created; a null course throws on the next line.
        course = PlaybackController.getInstance().getBinder().getCurrentCourse();
        ImageLoadUtils.loadImage(iv_right_icon, course.imagepath);
        // The right title-bar icon shows the course image and opens DailyRadioActivity through
        // navigateTo.
        iv_right_icon.setOnClickListener(v -> navigateTo(currentActivity, DailyRadioActivity.class));
        setTitleText(course.title);
        // Label and selected state follow the same flag, so they start out consistent with
        // course.iscollect.
        tv_collection.setText(course.iscollect ? "已收藏" : "收藏");
        tv_collection.setSelected(course.iscollect);

        commentAdapter = new CommentAdapter(comments, 2);
        // Inflating with a null parent means the layout params on footer_more_comment's root are
        // not applied.
        View footerView = LayoutInflater.from(currentActivity).inflate(R.layout.footer_more_comment, null);
        // Tapping the footer reuses the tv_comment click, so it opens the full comment screen
        // without duplicating that code.
        footerView.setOnClickListener(v -> tv_comment.performClick());
        commentAdapter.addFooterView(footerView);
        rv_comment.setLayoutManager(new LinearLayoutManager(currentActivity));
        rv_comment.setAdapter(commentAdapter);

        richTextAdapter = new RichTextAdapter(currentActivity, richTexts);
        rv_rich_text.setLayoutManager(new LinearLayoutManager(currentActivity));
        rv_rich_text.setAdapter(richTextAdapter);

        // Called last, after both adapters are attached, so responses delivered on the main thread
        // find the lists and adapters in place.
        loadData();
    }

    /**
     * Validates before sending. Empty text and text longer than 100 characters only show a toast.
     * For example, a 101-character message is rejected, while one of exactly 100 characters passes
     * because the check is greater than 100.
     */
    private void sendComment(String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.show("评论内容不能为空");
        } else if (message.length() > 100) {
            ToastUtils.show("评论不得超过100字");
        } else {
            ArrayMap<String, Object> map = new ArrayMap<>();
            // Uses the same typeid and objectid pair as the comment list request in loadData.
            map.put("typeid", 3);
            map.put("objectid", objectId);
            map.put("content", message);
            RetrofitManager.getInstance()
                    .getCommentApiService()
                    .addComment(map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new RadioDraftCommentSubmitObserver(this));
        }
    }

    /**
     * Fires two independent requests with no ordering between them, so either the comment page or
     * the manuscript may arrive first.
     */
    private void loadData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("typeid", 3);
        map.put("objectid", objectId);
        // pageNum and pageSize are not changed in this class, so only the page they currently hold
        // is requested.
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance()
                .getCommentApiService()
                .getCommentList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new RadioDraftCommentObserver(this));

        ArrayMap<String, Object> map2 = new ArrayMap<>();
        // The manuscript is looked up by the same intent id, under the key auditId.
        map2.put("auditId", objectId);
        RetrofitManager.getInstance()
                .getApiCourseService()
                .getAuditManuscript(map2)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new RadioDraftArticleObserver(this));
    }

    /**
     * One handler serves four views and dispatches on the view id; the generated binding class
     * routes each view's click here.
     */
    @OnClick({R.id.tv_comment_holder, R.id.tv_collection, R.id.tv_comment, R.id.tv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comment_holder:
                if (UserSession.getInstance().requireLogin()) {
                    // A new dialog is created on each tap, replacing the reference to any earlier
                    // one; its callback sends the typed text through sendComment's checks.
                    commentDialog = new CourseCommentDialog(currentActivity, message -> sendComment(message));
                    commentDialog.show();
                }
                break;
            case R.id.tv_share:
                // Sharing needs both a passing login check and a non-null course.
                if (UserSession.getInstance().requireLogin() && course != null) {
                    ShareDialog dialog = new ShareDialog(currentActivity, R.style.dialog_style);
                    dialog.setRadioDetailData(course);
                    dialog.show();
                }
                break;
            case R.id.tv_comment:
                // Opens the full comment screen without a login check, passing objectId with the
                // course comment type.
                RadioDraftActivity.this.startActivity(CommentActivity.newIntent(currentActivity, objectId, CommentActivity.TYPE_COURSE));
                break;
            case R.id.tv_collection:
                if (UserSession.getInstance().requireLogin()) {
                    // The branch follows the cached iscollect flag. Collecting sends course.id
                    // under objectid, while uncollecting sends course.videoid under objectids;
                    // both use typeid 2.
                    if (!course.iscollect) {
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("typeid", 2);
                        map.put("objectid", course.id);
                        RetrofitManager.getInstance()
                                .getUserCenterService()
                                .addCollect(map)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                                .subscribe(new RadioDraftCollectObserver(this));
                    } else {
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("typeid", 2);
                        map.put("objectids", course.videoid);
                        RetrofitManager.getInstance()
                                .getUserCenterService()
                                .delCollectRecord(map)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                                .subscribe(new RadioDraftUncollectObserver(this));
                    }
                }
                break;
        }
    }
}
