/*
 * Lets the user pick one of two live types, shown as a pair of checkboxes, and reports the pick to
 * the caller's CallBack when start is tapped.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;

public class LiveTypeSelectedDialog extends BaseDialog {
    CallBack callBack;
    /**
     * Only cb_1's state is reported; cb_2 is only toggled to show the other choice.
     */
    @BindView(R.id.cb_1) CheckBox cb_1;
    @BindView(R.id.cb_2) CheckBox cb_2;

    public LiveTypeSelectedDialog(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    /**
     * Tapping either row checks its own box and clears the other.
     */
    @OnClick({R.id.tv_start, R.id.ll_type_1, R.id.ll_type_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                // Passes true only when cb_1 is checked; after tapping ll_type_2, the callback
                // gets false. The dialog stays open, so closing it is up to the callback.
                callBack.onCallBack(cb_1.isChecked());
                break;
            case R.id.ll_type_1:
                cb_1.setChecked(true);
                cb_2.setChecked(false);
                break;
            case R.id.ll_type_2:
                cb_1.setChecked(false);
                cb_2.setChecked(true);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_live_type_selected;
    }

    @Override
    protected void initView(View view) {

    }

    public interface CallBack {
        /**
         * showMap receives cb_1's checked state at the moment start is tapped.
         */
        void onCallBack(boolean showMap);
    }
}
