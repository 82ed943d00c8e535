/*
 * Takes a course-detail response and pushes it into NewClassDetailActivity. It stores the course
 * on the activity and clears hideVipEntry when any child lesson is not free. If the activity's
 * currentActivity is set, it fills the title, price, lesson count, collection and purchase texts.
 * It then initializes the pager, player, VIP state and child selection, and either plays a chosen
 * child or offers to resume. Errors are ignored.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;
import android.view.View;

import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.TimeFormatUtil;

import java.util.Iterator;

class CourseDetailObserver extends BaseObserver<GlobalBeanModel<CourseModel>> {
    final NewClassDetailActivity activity;

    CourseDetailObserver(NewClassDetailActivity newClassDetailActivity) {
        this.activity = newClassDetailActivity;
    }

    @Override
    public void success(GlobalBeanModel<CourseModel> baseResponse) {
        // courseModel is assigned before the currentActivity check, so the activity keeps the data
        // even when the view updates are skipped.
        this.activity.courseModel = baseResponse.data;
        // This loop only ever sets hideVipEntry to false; if every child is free, the flag keeps
        // whatever value it already had. childcourse must be non-null here.
        Iterator<CourseModel.ChildCourse> it = this.activity.courseModel.childcourse.iterator();
        while (it.hasNext()) {
            if (!it.next().isfree) {
                this.activity.hideVipEntry = false;
            }
        }
        if (this.activity.currentActivity != null) {
            this.activity.setTitleText(this.activity.courseModel.title);
            if (TextUtils.equals(this.activity.courseModel.coursetype, "3")) {
                // For coursetype "3" only, a money of "0" shows empty text and anything else gets
                // a ￥ prefix, e.g. "99" shows ￥99; other types leave tv_price untouched.
                this.activity.tv_price.setText(TextUtils.equals(this.activity.courseModel.money, "0") ? "" : "￥" + this.activity.courseModel.money);
            }
            // For example, a vcount of 12 shows 共12节.
            this.activity.tv_count.setText("共" + this.activity.courseModel.vcount + "节");
            this.activity.tv_course_title.setText(this.activity.courseModel.title);
            this.activity.tv_desc.setText(this.activity.courseModel.shorttitle);
            this.activity.tv_collection.setText(this.activity.courseModel.iscollect ? "已收藏" : "收藏");
            this.activity.tv_collection.setSelected(this.activity.courseModel.iscollect);
            // coursetype "3" picks the paid-course tip and the 购买课程 button; any other value picks
            // the VIP tip and 购买会员.
            this.activity.tv_watch_buy_tip.setText(TextUtils.equals(this.activity.courseModel.coursetype, "3") ? "本课程为付费课程，需要购买观看～" : "本节课程为VIP视频 需要购买观看～");
            this.activity.tv_buy_course.setText(TextUtils.equals(this.activity.courseModel.coursetype, "3") ? "购买课程" : "购买会员");
            this.activity.initViewPager();
            this.activity.initVideoPlayer();
            this.activity.updateVipState();
            this.activity.initChildSelection();
            // Content is shown only after the pager, player, VIP state and child selection are set
            // up.
            this.activity.stateLayout.showContent();
            // Direct play happens when readduration is empty or "0", or when a child id is already
            // chosen; e.g. readduration "125" with an empty currentChildId takes the resume branch
            // instead.
            if (TextUtils.isEmpty(this.activity.courseModel.readduration) || TextUtils.equals(this.activity.courseModel.readduration, "0") || !TextUtils.isEmpty(this.activity.currentChildId)) {
                for (int i = 0; i < this.activity.courseModel.childcourse.size(); i++) {
                    // The last child whose id matches wins; if none matches, currentIndex keeps
                    // its previous value.
                    if (TextUtils.equals(this.activity.courseModel.childcourse.get(i).id, this.activity.currentChildId)) {
                        this.activity.currentIndex = i;
                    }
                }
                this.activity.playCurrentChild();
                return;
            }
            // resume from the last watched position
            this.activity.currentChildId = this.activity.courseModel.videoid;
            // The resume branch does not call playCurrentChild; it shows the continue bar and
            // loads comments for the course's videoid.
            this.activity.ll_continue_play.setVisibility(View.VISIBLE);
            // readduration must parse as an int here, or Integer.parseInt throws
            // NumberFormatException.
            this.activity.tv_continue_time.setText("记忆到您上次看到 " + TimeFormatUtil.formatMinutesSeconds(Integer.parseInt(this.activity.courseModel.readduration)));
            this.activity.commentFragment.loadComments(this.activity.currentChildId);
        }
    }

    /**
     * A failed request leaves the state layout and all fields as they were.
     */
    @Override
    public void error(NetException.ResponseException responseException) {
    }
}
