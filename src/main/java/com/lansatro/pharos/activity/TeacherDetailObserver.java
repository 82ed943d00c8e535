/*
 * Fills TeacherDetailActivity with the teacher the server returns, then starts the course list. It
 * stores the model, loads the avatar and photo, sets name and synopsis, and shows a possibly
 * shortened introduction. It then calls initRecycleView and loadCourses in that order, so courses
 * load only after the details arrive.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.model.TeacherModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ImageLoadUtils;

class TeacherDetailObserver extends BaseObserver<GlobalBeanModel<TeacherModel>> {
    final TeacherDetailActivity activity;

    TeacherDetailObserver(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<TeacherModel> res) {
        activity.teacher = res.data;

        // The same photo field feeds both the round avatar and the large image.
        ImageLoadUtils.loadAvatar(activity.iv_avatar, activity.teacher.photo);
        ImageLoadUtils.loadImage(activity.iv_img, activity.teacher.photo);
        activity.tv_author.setText(activity.teacher.name);
        activity.tv_author_desc.setText(activity.teacher.synopsis);

        String introduction;
        // An introduction over 100 characters is cut to its first 100 plus "..." and the show-more
        // frame appears. For example, 150 characters show 100 plus the ellipsis, while exactly 100
        // show in full with the frame gone.
        if (activity.teacher.introduction.length() > 100) {
            introduction = activity.teacher.introduction.substring(0, 100) + "...";
        } else {
            introduction = activity.teacher.introduction;
        }
        activity.tv_introduction.setText(introduction);
        int showMoreVisibility = activity.teacher.introduction.length() > 100 ? View.VISIBLE : View.GONE;
        activity.fl_show_more.setVisibility(showMoreVisibility);

        activity.initRecycleView();
        activity.loadCourses();
    }

    @Override
    public void error(NetException.ResponseException responseException) {

    }
}
