/*
 * Handles the two buttons of a dialog for a child course: the left button stores in the user
 * session that network playback is off, and the right button turns it on and then asks the
 * activity to play this course.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.UserSession;

class ChildCourseDialogListener implements DialogUtil.TwoButtonListener {
    final NewClassDetailActivity activity;
    final CourseModel.ChildCourse course;

    ChildCourseDialogListener(NewClassDetailActivity activity, CourseModel.ChildCourse course) {
        this.activity = activity;
        this.course = course;
    }

    @Override
    public void onLeftClick() {
        UserSession.getInstance().setNetWorkPlay(false);
    }

    @Override
    public void onRightClick() {
        // The flag is set before startPlayback, so it is already true when playback begins.
        UserSession.getInstance().setNetWorkPlay(true);
        activity.startPlayback(course);
    }
}
