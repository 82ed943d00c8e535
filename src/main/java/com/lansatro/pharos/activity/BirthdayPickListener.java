/*
 * Receives the date picked in the pickerview time picker and shows it in EditDataActivity's
 * birthday text view, formatted by the activity's formatDate.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

class BirthdayPickListener implements OnTimeSelectListener
{
    final EditDataActivity activity;

    BirthdayPickListener(final EditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(final Date date, final View view) {
        // 显示所选生日
        activity.tv_selectorBirthday.setText(activity.formatDate(date));
    }
}
