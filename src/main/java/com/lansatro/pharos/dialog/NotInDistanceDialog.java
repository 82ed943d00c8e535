/*
 * A two-button dialog that passes taps on its go-on and restart buttons to a listener set by the
 * caller. Neither tap closes the dialog, so the listener decides what happens next.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.lansatro.pharos.R;

/**
 * 距离不够就弹出这个
 */

public class NotInDistanceDialog extends BaseDialog {

    private Context context;
    private OnClickListener onClickListener;

    /**
     * Must be called before either button is tapped, because onViewClicked calls the listener
     * without a null check.
     */
    public void setOnclickListenre(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    /**
     * onLeftClick answers tv_go_on and onRightClick answers tv_restart.
     */
    public interface OnClickListener{
        void onLeftClick();

        void onRightClick();
    }

    public NotInDistanceDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void initView(View view) {
    }

    @OnClick({R.id.tv_go_on,R.id.tv_restart})
    public void onViewClicked(View view) {
        // Neither branch calls dismiss, so the listener has to close the dialog if needed.
        switch (view.getId()){
            case R.id.tv_go_on:
                onClickListener.onLeftClick();
                break;
            case R.id.tv_restart:
                onClickListener.onRightClick();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_dialog_notin_distance;
    }
}
