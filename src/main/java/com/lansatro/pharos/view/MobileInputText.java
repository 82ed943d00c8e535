/*
 * Builds a row of two views in code: a tappable calling-code label and a phone number field. The
 * code lives in areaCode, is shown with a leading plus, and changes only through the country code
 * dialog, whose choice is read back when it closes.
 */
package com.lansatro.pharos.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatro.pharos.dialog.CountryCodeDialog;

/**
 * A mobile number field with its country calling code in front; tapping the code opens the
 * country code list.
 */
public class MobileInputText extends LinearLayout {

    private final TextView codeView;
    private final EditText editText;
    /**
     * Held without the plus sign; 86 until another code is picked.
     */
    private String areaCode = "86";

    public MobileInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        codeView = new TextView(context);
        codeView.setText("+" + areaCode);
        codeView.setTextColor(Color.BLACK);
        codeView.setPadding(0, 0, 24, 0);
        codeView.setOnClickListener(v -> {
            CountryCodeDialog dialog = new CountryCodeDialog(context, areaCode);
            // However the dialog is closed, areaCode takes whatever the dialog's getAreaCode
            // returns at that moment.
            dialog.setOnDismissListener(d -> {
                areaCode = dialog.getAreaCode();
                codeView.setText("+" + areaCode);
            });
            dialog.show();
        });
        addView(codeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        // With this id the field can be found by findViewById from the layout it sits in.
        editText.setId(com.lansatro.pharos.R.id.et_login_phone);
        editText.setHint("请输入手机号");
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // A null background drops the field's default underline.
        editText.setBackground(null);
        // Width 0 with weight 1 lets the field take all the width the code label leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * The number as typed, without surrounding spaces.
     */
    public String getInputText() {
        return editText.getText().toString().trim();
    }

    /**
     * The calling code without "+", e.g. "86".
     */
    public String getAreaCode() {
        return areaCode;
    }
}
