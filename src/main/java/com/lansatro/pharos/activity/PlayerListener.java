/*
 * Implements the player library's h interface for NewClassDetailActivity, reading and writing that
 * activity's fields directly. Three callbacks have bodies. i seeks once to a saved position. c
 * reports a finish and moves to the next child course, wrapping to the first after the last. s
 * marks the child at currentIndex as selected, refreshes the list fragment and text views, and
 * reports a count. Every other callback is empty.
 */
package com.lansatro.pharos.activity;

import com.shuyu.gsyvideoplayer.c.h;

class PlayerListener implements h {

    final NewClassDetailActivity activity;

    PlayerListener(NewClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void i(String url, Object... objects) {
        // The seek happens only when a saved position is nonzero and continuePlay is set. Clearing
        // continuePlay afterward stops later calls of i from seeking again. The value is
        // multiplied by 1000 first, so 95 becomes seekTo(95000).
        if (activity.lastReadDuration != 0 && activity.continuePlay) {
            activity.video_player.seekTo(activity.lastReadDuration * 1000);
            activity.continuePlay = false;
        }
    }

    @Override
    public void a(String url, Object... objects) {
    }

    @Override
    public void b(String url, Object... objects) {
    }

    @Override
    public void c(String url, Object... objects) {
        // This runs while currentIndex still points at the child that just ended.
        activity.reportVideoFinish();
        // move on to the next child course, or wrap around to the first
        for (int i = 0; i < activity.courseModel.childcourse.size(); i++) {
            // The first index above currentIndex is currentIndex + 1 when that is in range. With 3
            // children and currentIndex 1, the loop picks 2; with currentIndex 2 it finds nothing
            // and falls through.
            if (i > activity.currentIndex) {
                activity.currentIndex = i;
                activity.playCurrentChild();
                return;
            }
        }
        // Reached when no index is greater than currentIndex, for example currentIndex 2 of 3
        // children, so playback restarts from index 0.
        activity.currentIndex = 0;
        activity.playCurrentChild();
    }

    @Override
    public void d(String url, Object... objects) {
    }

    @Override
    public void e(String url, Object... objects) {

    }

    @Override
    public void f(String url, Object... objects) {

    }

    @Override
    public void g(String url, Object... objects) {

    }

    @Override
    public void h(String url, Object... objects) {

    }

    @Override
    public void j(String url, Object... objects) {

    }

    @Override
    public void k(String url, Object... objects) {

    }

    @Override
    public void l(String url, Object... objects) {

    }

    @Override
    public void m(String url, Object... objects) {

    }

    @Override
    public void n(String url, Object... objects) {

    }

    @Override
    public void o(String url, Object... objects) {

    }

    @Override
    public void s(String url, Object... objects) {
        // currentIndex must be a valid index into childcourse here, because get throws
        // IndexOutOfBoundsException otherwise.
        activity.currentChildCourse = activity.courseModel.childcourse.get(activity.currentIndex);
        // Every isClick flag is cleared before the current one is set, so exactly one child ends
        // up marked when the list is passed to the fragment.
        for (int i = 0; i < activity.courseModel.childcourse.size(); i++) {
            activity.courseModel.childcourse.get(i).isClick = false;
        }
        activity.courseModel.childcourse.get(activity.currentIndex).isClick = true;
        activity.listFragment.setChildCourses(activity.courseModel.childcourse);
        // The count is joined to a fixed suffix, so a videocount of 12 shows as "12" followed by
        // that text.
        activity.tv_hits.setText(activity.currentChildCourse.videocount + "人在学习");
        activity.tv_desc.setText(activity.currentChildCourse.shorttitle);
        activity.tv_course_title.setText(activity.currentChildCourse.title);

        // The count is reported once per call of s, after the views are updated.
        activity.reportVideoCount();
    }

    @Override
    public void p(String url, Object... objects) {

    }

    @Override
    public void q(String url, Object... objects) {

    }

    @Override
    public void r(String url, Object... objects) {

    }

    @Override
    public void t(String url, Object... objects) {

    }

    @Override
    public void u(String url, Object... objects) {


    }

    @Override
    public void v(String url, Object... objects) {


    }
}
