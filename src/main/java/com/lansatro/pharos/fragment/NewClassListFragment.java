/*
 * Shows the child lessons of one course as a selectable list, with a free, price or lock marker on
 * each row. initView builds CourseAdapter over the childCourses list. loadData then parses the
 * course from the "courseModel" argument and appends its childcourse entries, so initView must run
 * first. Tapping a row makes it the single selected row and posts its position on EventBus. Each
 * row's marker depends on login state, whether the course was bought, its coursetype, and the vip
 * flags of both the course and the user.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewClassListFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    List<CourseModel.ChildCourse> childCourses = new ArrayList<>();

    /**
     * Swaps in a new list reference and, once initView has built the adapter, pushes the list into
     * it. If this runs before initView, initView builds the adapter on whatever list is stored
     * here.
     */
    public void setChildCourses(List<CourseModel.ChildCourse> childCourses) {
        this.childCourses = childCourses;
        if (courseAdapter != null) {
            courseAdapter.replaceData(childCourses);
        }
    }

    CourseModel courseModel;
    CourseAdapter courseAdapter;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_comment_list, null);
    }

    @Override
    protected void loadData() {
        super.loadData();
        Gson gson = new Gson();
        // The arguments must carry "courseModel" as a JSON string, which Gson parses using the
        // type that CourseListType supplies.
        courseModel = gson.fromJson(getArguments().getString("courseModel"), new CourseListType(this).getType());
        childCourses.addAll(courseModel.childcourse);
        // courseAdapter is created in initView, so if loadData ran first this line would throw
        // NullPointerException.
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        super.initView();

        courseAdapter = new CourseAdapter(childCourses);
        recycle_view.setLayoutManager(new LinearLayoutManager(activity));
        recycle_view.setAdapter(courseAdapter);
        recycle_view.setNestedScrollingEnabled(true);
    }

    class CourseAdapter extends BaseQuickAdapter<CourseModel.ChildCourse, BaseViewHolder> {
        public CourseAdapter(@Nullable List<CourseModel.ChildCourse> childCourses) {
            super(R.layout.item_series_class_list, childCourses);
            // Clears isClick on every row of the list passed to the constructor and sets it on the
            // tapped row. It then posts TaggedValue(80, position) and redraws all rows so the
            // highlight moves. Example: tapping row 2 after row 0 leaves only row 2 with isClick
            // true.
            setOnItemClickListener((adapter, view, position) -> {
                for (int i = 0; i < childCourses.size(); i++) {
                    childCourses.get(i).isClick = false;
                }
                childCourses.get(position).isClick = true;
                EventBus.getDefault().post(new TaggedValue(80, position));
                notifyDataSetChanged();
            });
        }

        @Override
        protected void convert(BaseViewHolder holder, CourseModel.ChildCourse childCourse) {
            // Views are recycled, so both branches set a background: design_17 for the selected
            // row, white for the rest.
            holder.getView(R.id.ll_item).setBackgroundColor(ContextCompat.getColor(mContext, childCourse.isClick ? R.color.design_17 : R.color.white));
            holder.setText(R.id.tv_title, childCourse.title).setText(R.id.tv_date, childCourse.addtime + " 时长：" + childCourse.duration);
            // The spacer view_holder is hidden only on the last row; with 5 rows, position 4 hides
            // it.
            holder.setGone(R.id.view_holder, holder.getAdapterPosition() == getData().size() - 1);

            TextView tv_status = holder.getView(R.id.tv_status);
            ImageView iv_lock = holder.getView(R.id.iv_lock);
            // Both markers start hidden, so a recycled view never keeps a marker from its previous
            // row, and any case below that matches nothing leaves them hidden.
            iv_lock.setVisibility(View.GONE);
            tv_status.setVisibility(View.GONE);

            if (UserSession.getInstance().isLoggedIn()) { // 已登录

                if (courseModel.isbuy) { // 已购买（有权限）
                    hideLockViews(tv_status, iv_lock); // 隐藏锁和金额

                } else { // 未购买（无权限）

                    // For an unbought course of type "1" or "2", a vip course is unlocked only
                    // when the user holds the matching vip flag. Type "3" courses and non-vip
                    // courses always show a price or lock, and any other type shows neither.
                    // Example: type "2", isvip true, ismarriagevip false, paid lesson gives the
                    // vip lock icon.
                    switch (courseModel.coursetype) {

                        case "1": // 亲子课程
                            if (courseModel.isvip) {
                                if (UserSession.getInstance().getUserInfo().isparentchildvip) {
                                    hideLockViews(tv_status, iv_lock); // 隐藏锁和金额
                                } else {
                                    showPriceOrLock(childCourse, tv_status, iv_lock); // 显示锁和金额
                                }
                            } else {
                                showPriceOrLock(childCourse, tv_status, iv_lock); // 显示锁和金额
                            }
                            break;

                        case "2": // 婚恋课程
                            if (courseModel.isvip) {
                                if (UserSession.getInstance().getUserInfo().ismarriagevip) {
                                    hideLockViews(tv_status, iv_lock); // 隐藏锁和金额
                                } else {
                                    showPriceOrLock(childCourse, tv_status, iv_lock); // 显示锁和金额
                                }
                            } else {
                                showPriceOrLock(childCourse, tv_status, iv_lock); // 显示锁和金额
                            }
                            break;

                        case "3": // 不受vip影响
                            showPriceOrLock(childCourse, tv_status, iv_lock); // 显示锁和金额
                            break;
                    }
                }
            } else { // 未登录（无权限）
                showPriceOrLock(childCourse, tv_status, iv_lock); // 显示锁和金额
            }
        }

        private void hideLockViews(TextView tv_status, ImageView iv_lock) {
            tv_status.setVisibility(View.GONE);
            iv_lock.setVisibility(View.GONE);
        }

        /**
         * Free lessons show the "免费" text. Paid lessons show the lock, with the vip icon for types
         * 1 and 2 and the live lock for type 3, while a null or other type keeps the image view's
         * current drawable.
         */
        private void showPriceOrLock(CourseModel.ChildCourse childCourse, TextView tv_status, ImageView iv_lock){
            if (childCourse.isfree) {
                iv_lock.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("免费");
            } else {
                tv_status.setVisibility(View.GONE);
                iv_lock.setVisibility(View.VISIBLE);
                if (courseModel.coursetype != null) {
                    switch (courseModel.coursetype) {
                        case "1":
                        case "2":
                            iv_lock.setImageResource(R.mipmap.icon_item_vip);
                            break;
                        case "3":
                            iv_lock.setImageResource(R.mipmap.icon_live_lock);
                            break;
                    }
                }
            }
        }
    }
}
