/*
 * When a month is picked, shows it in the header in a year-and-month display pattern. It stores
 * the month as "yyyy-MM" in BillActivity.month and then reloads the bills.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lansatro.pharos.utils.TimeFormatUtil;

import java.util.Date;

class BillMonthPickListener implements OnTimeSelectListener {
    final BillActivity activity;

    BillMonthPickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.tv_month_date.setText(TimeFormatUtil.formatDate(date.getTime(), "yyyy年MM月"));
        // month must be set before loadBills, or the reload would use the previous month.
        activity.month = TimeFormatUtil.formatDate(date.getTime(), "yyyy-MM");
        activity.loadBills();
    }
}
