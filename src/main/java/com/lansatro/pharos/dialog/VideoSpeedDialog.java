/*
 * Offers five playback speeds as selectable text views. Tapping one makes it the only selected
 * entry and passes its label and matching rate to SpeedSelectedCallBack. A tap on cl_layout
 * dismisses the dialog, but picking a speed does not.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;

public class VideoSpeedDialog extends BaseDialog {
    /**
     * Rates for tv_speed_1 through tv_speed_5, in order. onClick pairs each view with one of them.
     */
    public static float TYPE_SPEED_SLOW_75 = 0.75f;
    public static float TYPE_SPEED_NORMAL = 1.0f;
    public static float TYPE_SPEED_FAST_125 = 1.25f;
    public static float TYPE_SPEED_FAST_150 = 1.5f;
    public static float TYPE_SPEED_FAST_200 = 2.0f;
    SpeedSelectedCallBack callBack;

    @BindView(R.id.tv_speed_1)
    TextView tv_speed_1;
    @BindView(R.id.tv_speed_2)
    TextView tv_speed_2;
    @BindView(R.id.tv_speed_3)
    TextView tv_speed_3;
    @BindView(R.id.tv_speed_4)
    TextView tv_speed_4;
    @BindView(R.id.tv_speed_5)
    TextView tv_speed_5;

    @BindView(R.id.cl_layout)
    ConstraintLayout cl_layout;


    public VideoSpeedDialog(@NonNull Context context, SpeedSelectedCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    /**
     * Clears the selected state on all five views, so exactly one is selected once onClick marks
     * the tapped view.
     */
    private void resetSelected() {
        tv_speed_1.setSelected(false);
        tv_speed_2.setSelected(false);
        tv_speed_3.setSelected(false);
        tv_speed_4.setSelected(false);
        tv_speed_5.setSelected(false);

    }

    @Override
    protected void initView(View view) {
        // cl_layout gets its listener here rather than through the binding, which only assigns the
        // field.
        cl_layout.setOnClickListener(view1 -> dismiss());

    }

    @OnClick({R.id.tv_speed_1, R.id.tv_speed_2, R.id.tv_speed_3, R.id.tv_speed_4, R.id.tv_speed_5})
    public void onClick(View view) {
        // Drops the tap when BaseDialog's doubleClick() reports true, before any selection state
        // changes.
        if (doubleClick()) {
            return;
        }

        resetSelected();

        view.setSelected(true);
        // Example: tapping tv_speed_3 sends that view's displayed text and 1.25f. The label is
        // read from the view, so it follows the layout text, not the number.
        switch (view.getId()) {
            case R.id.tv_speed_1:
                callBack.onSelected(tv_speed_1.getText().toString(), TYPE_SPEED_SLOW_75);
                break;
            case R.id.tv_speed_2:
                callBack.onSelected(tv_speed_2.getText().toString(), TYPE_SPEED_NORMAL);
                break;
            case R.id.tv_speed_3:
                callBack.onSelected(tv_speed_3.getText().toString(), TYPE_SPEED_FAST_125);
                break;
            case R.id.tv_speed_4:
                callBack.onSelected(tv_speed_4.getText().toString(), TYPE_SPEED_FAST_150);
                break;
            case R.id.tv_speed_5:
                callBack.onSelected(tv_speed_5.getText().toString(), TYPE_SPEED_FAST_200);
                break;

        }

    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_speed;
    }

    public interface SpeedSelectedCallBack {
        void onSelected(String title, float speed);
    }

}
