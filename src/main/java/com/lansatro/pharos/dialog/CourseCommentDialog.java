/*
 * Lets the user type a course comment, showing a live character count and, when a course id is
 * given, the user's existing comments for that course. initView wires the EditText to this class
 * as a TextWatcher, sets up a CommentAdapter with an empty-state view, starts the comment fetch if
 * the id is non-empty, and opens the keyboard shortly afterwards. getMyComment loads comments
 * through Retrofit on an io thread and refills the shared list on the main thread. Send hands the
 * trimmed text to the CourseCommentInputCallBack, while cancel or a tap on the backdrop dismisses
 * the dialog.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.CommentAdapter;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * note : 课程评论输入dialog
 */

public class CourseCommentDialog extends BaseDialog implements TextWatcher{
    @BindView(R.id.editText)
    EditText editText;

    @BindView(R.id.tv_index)
    TextView tv_index;

    @BindView(R.id.ll_my_comment)
    LinearLayout ll_my_comment;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    CourseCommentInputCallBack callBack;
    /**
     * Course id. It is null with the two-argument constructor, which turns the comment fetch off.
     */
    String id;
    CommentAdapter commentAdapter;
    /**
     * This same list object is given to the adapter, so it is changed in place and never replaced.
     */
    List<CommentModel> commentList=new ArrayList<>();

    public CourseCommentDialog(@NonNull Context context,CourseCommentInputCallBack callBack) {
        super(context);
        this.callBack=callBack;
    }

    public CourseCommentDialog(@NonNull Context context,String id,CourseCommentInputCallBack callBack) {
        super(context);
        this.callBack=callBack;
        this.id=id;
    }

    @Override
    protected void initView(View view) {
        editText.addTextChangedListener(this);
        tv_index.setText("0/200");
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_small,null);
        ImageView iv_img=emptyView.findViewById(R.id.iv_img);
        iv_img.setImageResource(R.mipmap.icon_empty_4);
        TextView tv_tip=emptyView.findViewById(R.id.tv_tip);
        tv_tip.setText("暂无评论");

        commentAdapter=new CommentAdapter(commentList,4);
        commentAdapter.setEmptyView(emptyView);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(commentAdapter);

        //若课程id为空，则不获取我的评论数据
        if (!TextUtils.isEmpty(id)){
            // INVISIBLE hides the row but keeps its space in the layout.
            ll_my_comment.setVisibility(View.INVISIBLE);
            getMyComment(false);
        }

        // Runs 100 ms later, after initView has returned, to toggle the keyboard and focus the
        // input.
        editText.postDelayed(() ->{
            KeyboardUtils.toggleKeyboard(mContext);
            editText.requestFocus();
        },100);
    }


    /**
     * 获取我的评论
     *     curriculumid 课程id
     */
    public void getMyComment(boolean isToggleKeyboard){
        if (isToggleKeyboard){
            // The cast requires mContext to be an AppCompatActivity; any other context throws
            // ClassCastException.
            KeyboardUtils.toggleKeyboard((AppCompatActivity) mContext);
        }
        // Clearing the input also triggers afterTextChanged, which resets the counter to 0/200.
        editText.setText("");
        ArrayMap<String, Object> map=new ArrayMap<>();

        map.put("curriculumid",id);

        RetrofitManager.getInstance().getApiCourseService()
                .getMyComment(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GlobalListModel<CommentModel>>() {
                    @Override
                    public void success(GlobalListModel<CommentModel> model) {
                        // Refills commentList rather than replacing it because the adapter holds
                        // that list. The empty view shows whenever the list ends up empty.
                        commentList.clear();
                        commentList.addAll(model.data);
                        commentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(NetException.ResponseException responseException) {

                    }
                });
    }


    @Override
    protected int getLayout() {
        return R.layout.dialog_course_comment;
    }

    @OnClick({R.id.cl_dismiss,R.id.tv_cancel,R.id.tv_send})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.cl_dismiss:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_send:
                // The dialog stays open after sending. Trimming can leave an empty string, and
                // that is still passed on.
                callBack.input(editText.getText().toString().trim());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts characters after each edit; for example, typing "hello" shows 5/200.
        tv_index.setText(s.length()+"/200");
    }

    public interface CourseCommentInputCallBack{
        void input(String comment);
    }
}
