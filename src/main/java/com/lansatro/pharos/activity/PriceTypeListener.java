/*
 * Keeps CreatActivitiesActivity's payment type and price field in step with the free or paid radio
 * choice.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.lansatro.pharos.R;

// ▼ 收费类型监听
class PriceTypeListener implements RadioGroup.OnCheckedChangeListener {
    final CreatActivitiesActivity activity;

    PriceTypeListener(CreatActivitiesActivity activity) {
        this.activity = activity;
    }

    /**
     * Free sets payType to 1 and hides the price input, and paid sets it to 2 and shows the input;
     * any other checked id, including -1 when the group is cleared, leaves both untouched.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_free:
                activity.payType = 1;
                activity.etPrice.setVisibility(View.GONE);
                break;
            case R.id.rb_pay:
                activity.payType = 2;
                activity.etPrice.setVisibility(View.VISIBLE);
                break;
        }
    }
}
