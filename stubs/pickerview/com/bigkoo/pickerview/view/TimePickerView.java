// Stand-in for Android-PickerView's TimePickerView (Android-PickerView is not served at the API
// this app calls): a NumberPicker for each field the type shows (year, month, day, hour, minute,
// second), starting at the set date, with years from the range; the confirmed time, kept within
// the range, goes to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar chosen;

    public TimePickerView(PickerOptions options, Context context) {
        super(options, context);
        chosen = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        clamp(chosen);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            int field = FIELDS[i];
            String label = options.labels[i];
            NumberPicker picker = pickers[i] = column(label);
            boolean twoDigits = i > 0;
            picker.setFormatter(value -> (twoDigits ? String.format(Locale.US, "%02d", value) : String.valueOf(value)) + (options.centerLabel ? "" : label));
            int offset = field == Calendar.MONTH ? 1 : 0;
            // Only the year column follows the range: months, days and times always list their
            // full span, and a choice outside the range is moved to the range's nearer end on
            // confirming. Android-PickerView instead stops the wheels in the first and last year
            // at the range's month and day.
            picker.setMinValue(field == Calendar.YEAR ? options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900 : chosen.getActualMinimum(field) + offset);
            picker.setMaxValue(field == Calendar.YEAR ? options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100 : chosen.getActualMaximum(field) + offset);
            picker.setValue(chosen.get(field) + offset);
            picker.setWrapSelectorWheel(options.cyclic);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                chosen.set(Calendar.DAY_OF_MONTH, 1);
                chosen.set(field, newValue - offset);
                updateDays();
            });
        }
    }

    /** Keeps the chosen day within the chosen month when the year or the month changes. */
    private void updateDays() {
        NumberPicker days = pickers[2];
        int day = days != null ? days.getValue() : chosen.get(Calendar.DAY_OF_MONTH);
        int max = chosen.getActualMaximum(Calendar.DAY_OF_MONTH);
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, max));
        if (days != null) {
            days.setMaxValue(max);
            days.setWrapSelectorWheel(options.cyclic);
        }
    }

    private void clamp(Calendar calendar) {
        if (options.startDate != null && calendar.before(options.startDate)) calendar.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && calendar.after(options.endDate)) calendar.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    @Override
    protected void returnData(View submit) {
        Calendar result = (Calendar) chosen.clone();
        result.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            int value = pickers[i] != null ? pickers[i].getValue() - (i == 1 ? 1 : 0) : chosen.get(FIELDS[i]);
            result.set(FIELDS[i], i == 2 ? Math.min(value, result.getActualMaximum(Calendar.DAY_OF_MONTH)) : value);
        }
        clamp(result);
        options.timeSelectListener.onTimeSelect(result.getTime(), submit);
    }
}
