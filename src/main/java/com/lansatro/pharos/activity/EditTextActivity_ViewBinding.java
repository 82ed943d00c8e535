/*
 * Butter Knife binding for EditTextActivity. The constructor assigns the input and counter views
 * and sets a click listener on the save view. The save view has no field in the activity, so the
 * binding keeps it in saveView for unbind. unbind clears the two fields and the listener, and
 * throws if called a second time.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class EditTextActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EditTextActivity target;

    private View saveView;

    @UiThread
    public EditTextActivity_ViewBinding(EditTextActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.tv_input_number = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tv_input_number'", TextView.class);
        // The save view is needed only for its clicks, so it is looked up without a type cast.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        saveView = view;
        view.setOnClickListener(new EditTextActivityClickListener(this, target));
    }

    @Override
    public void unbind() {
        EditTextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_input = null;
        target.tv_input_number = null;

        saveView.setOnClickListener(null);
        saveView = null;

        super.unbind();
    }
}
