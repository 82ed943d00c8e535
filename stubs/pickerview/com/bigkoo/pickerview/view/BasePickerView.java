// Part of the Android-PickerView stand-in (Android-PickerView is not served at the API this app
// calls): a Dialog with a cancel button, the title and a confirm button above a row of Android
// NumberPickers; confirming reports the chosen values and closes it. Not a dialog (isDialog false)
// means it sits at the bottom of the screen.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout columns;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options, android.content.Context context) {
        this.options = options;
        columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        columns.setBackgroundColor(options.bgColor);
    }

    /** Adds a column of the given label, styled as the options say. */
    protected NumberPicker column(String label) {
        NumberPicker picker = new NumberPicker(columns.getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(options.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSize, columns.getResources().getDisplayMetrics()));
        }
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (options.centerLabel && label != null && !label.isEmpty()) columns.addView(text(label, options.textColorCenter));
        return picker;
    }

    private TextView text(String text, int color) {
        TextView view = new TextView(columns.getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /** Tells the listener what is chosen. */
    protected abstract void returnData(View submit);

    public void show() {
        LinearLayout header = new LinearLayout(columns.getContext());
        header.setBackgroundColor(options.titleBgColor);
        TextView cancel = text(options.cancelText, options.cancelColor);
        TextView title = text(options.title, options.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(options.submitText, options.submitColor);
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(submit);
        LinearLayout root = new LinearLayout(columns.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(header);
        root.addView(columns);
        dialog = new Dialog(columns.getContext());
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        if (!options.isDialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dialog.dismiss();
        });
        dialog.show();
    }
}
