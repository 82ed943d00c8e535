/*
 * Maps the checked bottom radio button to a MainActivity tab index: home is 0, live 1, short video
 * 2 and my 3.
 */
package com.lansatro.pharos.activity;

import android.widget.RadioGroup;

import com.lansatro.pharos.R;

class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    MainTabCheckedListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                activity.switchTab(0);
                break;
            case R.id.rb_live:
                activity.switchTab(1);
                break;
            case R.id.rb_short_video:
                activity.switchTab(2);
                break;
            case R.id.rb_my:
                activity.switchTab(3);
                break;
            // Any other id, including -1 when the group's check is cleared, leaves the current tab
            // unchanged.
            default:
                break;
        }
    }
}
