// Stand-in for Android-PickerView's OptionsPickerView (Android-PickerView is not served at the API
// this app calls): up to three linked NumberPicker columns (a(...) sets the options; each column
// lists the options under the one chosen to its left); the confirmed indexes go to the options
// listener. An option shows its getPickerViewText() when it has one.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private NumberPicker picker1, picker2, picker3;

    public OptionsPickerView(PickerOptions options, Context context) {
        super(options, context);
    }

    /** The options: the first column's, each first option's second column, and each second option's third. */
    public void a(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        columns.removeAllViews();
        picker1 = column(null);
        picker2 = options2 != null ? column(null) : null;
        picker3 = options3 != null ? column(null) : null;
        fill(picker1, options1);
        picker1.setOnValueChangedListener((p, o, n) -> fillRest());
        if (picker2 != null) picker2.setOnValueChangedListener((p, o, n) -> fillRest());
        fillRest();
    }

    private void fillRest() {
        int i = picker1.getValue();
        if (picker2 != null) fill(picker2, i < options2.size() ? options2.get(i) : null);
        if (picker3 != null) {
            List<? extends List<?>> cities = i < options3.size() ? options3.get(i) : null;
            int j = picker2 != null ? picker2.getValue() : 0;
            fill(picker3, cities != null && j < cities.size() ? cities.get(j) : null);
        }
    }

    private void fill(NumberPicker picker, List<?> items) {
        if (items == null) items = Collections.emptyList();
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int k = 0; k < items.size(); k++) {
            Object item = items.get(k);
            String text = item instanceof b.a.b.a_2 ? ((b.a.b.a_2) item).getPickerViewText() : String.valueOf(item);
            texts[k] = text != null ? text : "";
        }
        int value = Math.min(picker.getValue(), texts.length - 1);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(value);
        picker.setWrapSelectorWheel(options.cyclic);
    }

    @Override
    protected void returnData(View submit) {
        options.optionsSelectListener.a(picker1.getValue(), picker2 != null ? picker2.getValue() : 0, picker3 != null ? picker3.getValue() : 0, submit);
    }
}
