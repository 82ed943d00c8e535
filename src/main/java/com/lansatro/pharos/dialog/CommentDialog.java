/*
 * Shows a paged list of comments for one video and lets a logged-in user post a new one. initView
 * sets up the RecyclerView and adapter over list_comment, loads page one, and makes the
 * placeholder text open a CourseCommentDialog for input. getComment fetches the page held in
 * mPageindex and either replaces or extends the list; load-more works out that index from the list
 * size. sendComment posts the text, then closes the input dialog, hides the keyboard, reloads page
 * one and reports the server's comment count through CommonNumCallBack.
 */
package com.lansatro.pharos.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.CommentAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.AddVideoCommonModel;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommentDialog extends BaseDialog {

    /**
     * The same list instance is handed to CommentAdapter, so it is changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    private List<CommentModel> list_comment = new ArrayList<>();
    private CommentAdapter commentAdapter;
    private TextView tv_holder;
    private String videoid;
    /**
     * Must be a BaseActivity, because each successful load casts it to build the empty view.
     */
    private Activity context;

    /**
     * themeResId is passed to BaseDialog; commonNumCallBack must be non-null, because a successful
     * post calls it unconditionally.
     */
    public CommentDialog(Activity context, int themeResId, String videoid, CommonNumCallBack commonNumCallBack) {
        super(context, themeResId);
        this.context = context;
        this.videoid = videoid;
        this.commonNumCallBack = commonNumCallBack;
    }

    @Override
    protected void initView(View view) {


        setCanceledOnTouchOutside(true);

        // Calls the private no-argument initView below, not this override.
        initView();

    }


    @Override
    protected int getLayout() {
        return R.layout.layout_dialog_commont;
    }


    @OnClick(R.id.ll_content)
    public void onClick(View v) {
        if (doubleClick()) {return;}
        if (v.getId() == R.id.ll_content) {
            dismiss();
        }
    }

    private void initView() {
        RecyclerView rv_comment = (RecyclerView) findViewById(R.id.rv_comment);
        tv_holder = (TextView) findViewById(R.id.tv_holder);
        rv_comment.setLayoutManager(new LinearLayoutManager(context));
        commentAdapter = new CommentAdapter(list_comment, 1);
        commentAdapter.setOnLoadMoreListener(() -> {
            // The next page follows from how many items are loaded: 40 items with a page size of
            // 20 gives 40 / 20 + 1 = 3.
            mPageindex = list_comment.size() / mPagesize + 1;
            getComment();
        }, rv_comment);

        rv_comment.setAdapter(commentAdapter);

        getComment();

        findViewById(R.id.iv_dismiss).setOnClickListener(v -> dismiss());

        tv_holder.setOnClickListener(v -> {
            // The input dialog opens only when requireLogin() returns true.
            if (UserSession.getInstance().requireLogin()) {

                courseCommentDialog = new CourseCommentDialog(mContext, content -> {
                    // Text that is empty or longer than 150 characters is rejected with a toast,
                    // and the input dialog stays open for editing.
                    if (doubleClick()) {return;}

                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show("评论不能为空");
                        return;
                    }
                    if (content.length() > 150) {
                        ToastUtils.show("评论不得超过150字");
                        return;
                    }

                    sendComment(content);
                });

                courseCommentDialog.show();
            }
        });

    }

    /**
     * Kept so a successful post can close the input dialog it came from.
     */
    CourseCommentDialog courseCommentDialog;
    CommonNumCallBack commonNumCallBack;

    public interface CommonNumCallBack {
        /**
         * Receives the comment count that the server returns after a successful post.
         */
        void commonSuccess(int num);
    }


    /**
     * 1-based page number read by getComment; load-more sets it from the list size and a
     * successful post resets it to 1.
     */
    int mPageindex = 1;
    int mPagesize = 20;

    private void getComment() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("videoid", videoid);
        map.put("pageindex", mPageindex);
        map.put("pagesize", mPagesize);

        RetrofitManager.getInstance().getApiVideoService()
                .getVideoComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GlobalListModel<CommentModel>>() {
                    @Override
                    public void success(GlobalListModel<CommentModel> baseModel) {

                        commentAdapter.loadMoreComplete();
                        // Page one replaces the list, so the reload after posting does not
                        // duplicate entries; any other page is appended.
                        if (mPageindex == 1)
                            list_comment.clear();

                        list_comment.addAll(baseModel.data);
                        // The empty view is set on every success and only shows while the list is
                        // empty.
                        commentAdapter.setEmptyView(((BaseActivity) context).createEmptyView("暂无评论，快来抢沙发吧～", R.mipmap.icon_empty_4));
                        commentAdapter.notifyDataSetChanged();
                        // A short page means there is no more data: 12 results against a page size
                        // of 20 stop further load-more calls.
                        if (baseModel.data.size() < mPagesize)
                            commentAdapter.loadMoreEnd();

                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        // On failure the adapter is told the load failed, and the list is left as
                        // it was.
                        commentAdapter.loadMoreFail();
                    }
                });
    }

    private void sendComment(String content) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("videoid", videoid);
        map.put("remark", content);

        RetrofitManager.getInstance().getApiVideoService()
                .addVideoComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GlobalBeanModel<AddVideoCommonModel>>() {
                    @Override
                    public void success(GlobalBeanModel<AddVideoCommonModel> baseModel) {

                        // The success toast appears only if the input dialog was still showing.
                        if (null != courseCommentDialog && courseCommentDialog.isShowing()) {
                            courseCommentDialog.dismiss();
                            ToastUtils.show("评论成功");
                        }

                        hideInput();
                        // Reloads from page 1 so the new comment appears in the list.
                        mPageindex = 1;
                        getComment();

                        commonNumCallBack.commonSuccess(baseModel.data.commentnum);

                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                    }
                });
    }


    //隐藏键盘
    protected void hideInput() {
        // Hides the soft keyboard using this dialog's window token; a null InputMethodManager is
        // skipped.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
