// Stand-in for Android-PickerView's OptionsPickerBuilder (Android-PickerView is not served at the
// API this app calls): collects the options picker's settings and builds the OptionsPickerView.
// Its setters keep the shrunk names a, b and c that the app's caller uses.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.d.e_2;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, e_2 listener) {
        this.context = context;
        options.optionsSelectListener = listener;
    }

    /** The title. */
    public OptionsPickerBuilder a(String title) {
        options.title = title;
        return this;
    }

    /** The colour of the lines around the chosen row: Android's NumberPicker draws its own. */
    public OptionsPickerBuilder b(int dividerColor) {
        return this;
    }

    /** The colour of the chosen row's text. */
    public OptionsPickerBuilder c(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    /** The options' text size, in sp. */
    public OptionsPickerBuilder a(int textSize) {
        options.textSize = textSize;
        return this;
    }

    public OptionsPickerView a() {
        return new OptionsPickerView(options, context);
    }
}
