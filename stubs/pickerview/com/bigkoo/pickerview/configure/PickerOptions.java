// Part of the Android-PickerView stand-in (Android-PickerView is not served at the API this app
// calls): what the builders set and the picker views show.
package com.bigkoo.pickerview.configure;

import android.graphics.Color;

import com.bigkoo.pickerview.d.e_2;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public OnTimeSelectListener timeSelectListener;
    public e_2 optionsSelectListener;

    public String title = "", cancelText = "取消", submitText = "确定";
    public int titleColor = Color.BLACK, submitColor = Color.BLUE, cancelColor = Color.BLUE;
    public int titleBgColor = Color.LTGRAY, bgColor = Color.WHITE;
    public int textColorCenter = Color.BLACK;
    /** In sp. */
    public int textSize = 18;
    public boolean cyclic, outSideCancelable = true, isDialog;

    /** Which of year, month, day, hour, minute and second the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public String[] labels = {"", "", "", "", "", ""};
    /** true: each label once beside its column; false: after every value. */
    public boolean centerLabel = true;
}
