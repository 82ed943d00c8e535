/*
 * Lists a course's child lessons in a RecyclerView and reports the position of a tapped row to the
 * caller's CallBack. A tap on cl_layout closes the dialog. Each row shows the lesson title and
 * either a VIP icon, a lock icon or no icon. The icon choice depends on whether the user is signed
 * in, whether the course is bought, the course type and the user's membership flags. That rule
 * reads courseModel and UserSession each time a row is bound, so a row reflects session state at
 * bind time.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.utils.UserSession;

import java.util.List;

public class VideoItemSelectedDialog extends BaseDialog {


    /**
     * Receives the tapped row's position. Choosing a row does not dismiss the dialog.
     */
    CallBack callBack;
    CourseModel courseModel;
    VideoItemAdapter videoItemAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    public VideoItemSelectedDialog(@NonNull Context context, CourseModel courseModel, CallBack callBack) {
        super(context);
        this.courseModel = courseModel;
        this.callBack = callBack;

    }

    @Override
    protected void initView(View view) {

        // Relies on recycler_view being bound before initView runs. The adapter shows
        // courseModel.childcourse as its data.
        videoItemAdapter = new VideoItemAdapter(courseModel.childcourse);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(videoItemAdapter);
    }

    @OnClick({R.id.cl_layout})
    public void onClick(View view) {
        if (view.getId() == R.id.cl_layout) {
            dismiss();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_video_item_selected;
    }

    public interface CallBack {
        void onItemClick(int position);
    }

    /**
     * Declared as an inner class so that convert can read the dialog's courseModel and callBack.
     */
    class VideoItemAdapter extends BaseQuickAdapter<CourseModel.ChildCourse, BaseViewHolder> {
        public VideoItemAdapter(@Nullable List<CourseModel.ChildCourse> data) {
            super(R.layout.item_video_item, data);
            // The position from BaseQuickAdapter's item click is forwarded to the caller
            // unchanged.
            setOnItemClickListener((adapter, view, position) -> callBack.onItemClick(position));
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseModel.ChildCourse item) {
            helper.setText(R.id.tv_item_name, item.title);

            ImageView iv_icon = helper.getView(R.id.iv_icon);
            // Rows are reused, so the icon is reset to GONE first. For a signed-in user who has
            // not bought the course, a coursetype other than "1", "2" or "3" leaves it GONE.
            iv_icon.setVisibility(View.GONE);

            // 根据登录状态、购买状态、课程类型和会员身份决定图标
            if (UserSession.getInstance().isLoggedIn()) {
                if (courseModel.isbuy) {
                    // A bought course shows no icon. INVISIBLE keeps the icon's space so the
                    // titles stay aligned.
                    iv_icon.setVisibility(View.INVISIBLE);
                } else {
                    // Example: signed in, course not bought, coursetype "2", course isvip, user
                    // not ismarriagevip, lesson not free: the VIP icon is shown. If the lesson
                    // were free, the icon would be INVISIBLE but would still get the VIP image.
                    switch (courseModel.coursetype) {
                        case "1":
                            // Type "1" hides the icon for isparentchildvip users and type "2" for
                            // ismarriagevip users. A course that is not isvip shows the VIP icon
                            // on every lesson, free or not.
                            if (courseModel.isvip) {
                                if (UserSession.getInstance().getUserInfo().isparentchildvip) {
                                    iv_icon.setVisibility(View.INVISIBLE);
                                } else {
                                    iv_icon.setVisibility(item.isfree ? View.INVISIBLE : View.VISIBLE);
                                    iv_icon.setImageResource(R.mipmap.icon_course_vip_1);
                                }
                            } else {
                                iv_icon.setVisibility(View.VISIBLE);
                                iv_icon.setImageResource(R.mipmap.icon_course_vip_1);
                            }
                            break;
                        case "2":
                            if (courseModel.isvip) {
                                if (UserSession.getInstance().getUserInfo().ismarriagevip) {
                                    iv_icon.setVisibility(View.INVISIBLE);
                                } else {
                                    iv_icon.setVisibility(item.isfree ? View.INVISIBLE : View.VISIBLE);
                                    iv_icon.setImageResource(R.mipmap.icon_course_vip_1);
                                }
                            } else {
                                iv_icon.setVisibility(View.VISIBLE);
                                iv_icon.setImageResource(R.mipmap.icon_course_vip_1);
                            }
                            break;
                        case "3":
                            // Type "3" uses a lock instead, and shows it only on lessons that are
                            // not free.
                            if (item.isfree) {
                                iv_icon.setVisibility(View.INVISIBLE);
                            } else {
                                iv_icon.setVisibility(View.VISIBLE);
                                iv_icon.setImageResource(R.mipmap.icon_item_lock);
                            }
                            break;
                    }
                }
            } else {
                // Signed-out users see an icon on every row: the lock for type "3" and the VIP
                // icon otherwise. TextUtils.equals tolerates a null coursetype here.
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(TextUtils.equals(courseModel.coursetype, "3") ? R.mipmap.icon_item_lock : R.mipmap.icon_course_vip_1);
            }
        }
    }

}
