/*
 * Lets the user pick a marital status from three options and returns its label and code through
 * MarryStatusCallBack, or cancel without any callback; every option closes the dialog.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.lansatro.pharos.R;

public class SelectorMarryStatusDialog extends BaseDialog {

    MarryStatusCallBack callBack;

    public SelectorMarryStatusDialog(Context context, MarryStatusCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_marry_status_dialog;
    }

    @Override
    protected void initView(View view) {

    }

    @OnClick({R.id.tv_married, R.id.tv_un_married, R.id.tv_cancel, R.id.tv_un_know})
    public void onClick(View v) {
        // When doubleClick() reports true, the method returns before any action, so that click
        // neither calls back nor dismisses.
        if (doubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_married:
                // Each option passes its display label together with its code, which is 1, 2 or 0.
                callBack.onSelected("已婚", "1");
                dismiss();
                break;
            case R.id.tv_un_married:
                callBack.onSelected("未婚", "2");
                dismiss();
                break;
            case R.id.tv_un_know:
                callBack.onSelected("保密", "0");
                dismiss();
                break;
            // Cancel dismisses without calling back.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface MarryStatusCallBack {
        void onSelected(String name, String id);
    }
}
