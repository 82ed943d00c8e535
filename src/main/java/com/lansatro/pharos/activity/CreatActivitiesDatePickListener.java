/*
 * Writes a date chosen in the time picker into one of two text views on CreatActivitiesActivity,
 * using the activity's own formatDate for the text.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/**
 * CreatActivitiesActivity的日期选择监听器，用户选择好日期之后回调
 */
class CreatActivitiesDatePickListener implements OnTimeSelectListener {

    // 持有CreatActivitiesActivity的一个引用
    final CreatActivitiesActivity activity;

    // 持有开始时间、结束时间的标示
    final int dateType;

    CreatActivitiesDatePickListener(CreatActivitiesActivity activity, int dateType) {
        this.activity = activity;
        this.dateType = dateType;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // Only dateType 1 targets tv_startTime. Every other value, for example 2 or 0, updates
        // tv_endTime, so each field needs its own listener instance.
        if (this.dateType == 1) {
            //选择开始时间
            this.activity.tv_startTime.setText( this.activity.formatDate(date));
        } else {
            //选择结束时间
            this.activity.tv_endTime.setText( this.activity.formatDate(date));
        }
    }
}
