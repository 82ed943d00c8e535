/*
 * Writes the date chosen in the time picker into LiveCreateActivity's tv_time using the pattern
 * yyyy-MM-dd HH:mm, which drops seconds; each new pick overwrites the old text.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lansatro.pharos.utils.TimeFormatUtil;

import java.util.Date;

/**
 * 修改描述：直播创建
 */

class LiveTimeListener implements OnTimeSelectListener {
  final LiveCreateActivity activity;

  LiveTimeListener(LiveCreateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date, View v) {//选中事件回调
    activity.tv_time.setText(TimeFormatUtil.formatDate(date.getTime(),"yyyy-MM-dd HH:mm"));
  }
}
