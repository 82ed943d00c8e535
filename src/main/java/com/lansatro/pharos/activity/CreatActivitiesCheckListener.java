/*
 * Maps the radio choice to the activity's status field: the immediate option sets 2 and the save
 * option sets 1.
 */
package com.lansatro.pharos.activity;

import android.widget.RadioGroup;

import com.lansatro.pharos.R;

class CreatActivitiesCheckListener implements RadioGroup.OnCheckedChangeListener {
  final CreatActivitiesActivity activity;

  CreatActivitiesCheckListener(CreatActivitiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    switch (checkedId) {
      case R.id.rb_atOnce:
        activity.status = 2;//1:保存;2:上架
        break;
      case R.id.rb_save:
        activity.status = 1;//1:保存;2:上架
        break;
      // Any other checked id leaves status unchanged.
      default:
        break;
    }
  }
}
