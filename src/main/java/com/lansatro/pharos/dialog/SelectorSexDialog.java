/*
 * Shows a sex picker dialog whose layout has male, female and cancel buttons; a male or female tap
 * passes "男" or "女" to the SexStatusCallBack and closes the dialog, while cancel only closes it.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.lansatro.pharos.R;

public class SelectorSexDialog extends BaseDialog {

    SexStatusCallBack sexStatusCallBack;

    public interface SexStatusCallBack {
        void onSelected(String sex);
    }


    public SelectorSexDialog(Context mContext, SexStatusCallBack sexStatusCallBack) {
        super(mContext);
        this.sexStatusCallBack = sexStatusCallBack;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_sex_dialog;
    }

    @Override
    protected void initView(View view) {


    }

    /**
     * The callback runs before dismiss and must be non-null for the two choice buttons; ids not
     * listed in the switch fall through with no effect.
     */
    @OnClick({R.id.tv_man, R.id.tv_woman, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_man://男
                sexStatusCallBack.onSelected("男");
                dismiss();
                break;
            case R.id.tv_woman://女
                sexStatusCallBack.onSelected("女");
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }


}
