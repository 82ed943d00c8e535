/*
 * Offers two choices that are passed to the caller's listener, plus two ways to close. The right
 * choice calls the listener and then closes the dialog; the left one leaves it open. The dismiss
 * area and the cancel button only close the dialog.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.lansatro.pharos.R;

public class OpenPowerDialog extends BaseDialog {
    OnClickListenerInterface clickListener;

    public OpenPowerDialog(@NonNull Context context, OnClickListenerInterface clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected void initView(View view) {

    }

    public interface OnClickListenerInterface{
        void onLeftClick();
        void onRightClick();
    }

    @OnClick({R.id.tv_opem_500, R.id.tv_open_360, R.id.ll_dismiss, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_opem_500:
                // Does not dismiss, so the listener must close the dialog itself if needed.
                clickListener.onLeftClick();
                break;
            case R.id.tv_open_360:
                // The listener runs before dismiss, so it sees the dialog still showing.
                clickListener.onRightClick();
                dismiss();
                break;
            case R.id.ll_dismiss:
            // Falls through to share the dismiss branch with ll_dismiss.
            case R.id.tv_cancel:
                dismiss();
                break;
            default:break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_dialog_open_power;
    }
}
