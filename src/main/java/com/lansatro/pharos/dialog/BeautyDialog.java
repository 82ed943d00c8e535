/*
 * Lets the user adjust the beauty filter of a TXLivePusher. A checkbox turns the filter on or off,
 * and three seek bars set beauty, whiteness and ruddiness. Each change while the box is checked
 * sends all three current bar values, with a first argument of 0, through setBeauty. Unchecking
 * sends zeros but leaves the bars where they are.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.rtmp.TXLivePusher;
import com.lansatro.pharos.R;

public class BeautyDialog extends BaseDialog {
    @BindView(R.id.cb_beauty)
    CheckBox cbBeauty;
    @BindView(R.id.sb_beauty)
    SeekBar sbBeauty;
    @BindView(R.id.sb_white)
    SeekBar sbWhite;
    @BindView(R.id.sb_red)
    SeekBar sbRed;
    /**
     * Must be non-null, since every setBeauty call goes to it.
     */
    private TXLivePusher mLivePusher;

    public BeautyDialog(Context context, TXLivePusher livePusher) {
        super(context);
        this.mLivePusher = livePusher;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_dialog_beauty;
    }

    @Override
    protected void initView(View view) {
        // 隐藏状态栏
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // ORs FLAG_FULLSCREEN into the existing flags, so the translucent-status flag set earlier
        // in BaseDialog.onCreate stays on.
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);

        cbBeauty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Because the bars keep their positions, re-checking restores the earlier values.
                // Example: with bars at 5, 3 and 2, unchecking sends 0, 0, 0, 0 and checking again
                // sends 5, 3, 2.
                if (isChecked) {
                    setBeauty(0, sbBeauty.getProgress(), sbWhite.getProgress(), sbRed.getProgress());
                } else {
                    setBeauty(0, 0, 0, 0);
                }
            }
        });
        sbBeauty.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so changes made in code also apply. A bar moved while the
                // box is unchecked takes effect at the next check.
                if (cbBeauty.isChecked())
                    setBeauty(0, progress, sbWhite.getProgress(), sbRed.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbWhite.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same rule as the beauty bar, with progress filling the whiteness slot.
                if (cbBeauty.isChecked())
                    setBeauty(0, sbBeauty.getProgress(), progress, sbRed.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbRed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same rule as the beauty bar, with progress filling the ruddiness slot.
                if (cbBeauty.isChecked())
                    setBeauty(0, sbBeauty.getProgress(), sbWhite.getProgress(), progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @OnClick({R.id.tv_reset, R.id.view_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Each setProgress that changes a bar fires its listener, so while the box is
                // checked up to three calls reach the pusher, the last one carrying 4, 4, 4. A bar
                // already at 4 fires nothing.
                sbBeauty.setProgress(4);
                sbWhite.setProgress(4);
                sbRed.setProgress(4);
                break;
            case R.id.view_dismiss:
                // Only view_dismiss closes the dialog; reset leaves it open.
                dismiss();
                break;
        }
    }

    /**
     * 美颜
     */
    public void setBeauty(int index, int beauty, int white, int ruddiness) {
        // The values go to the pusher exactly as the bars report them, with no clamping here.
        mLivePusher.setBeautyFilter(index, beauty, white, ruddiness);
    }
}
