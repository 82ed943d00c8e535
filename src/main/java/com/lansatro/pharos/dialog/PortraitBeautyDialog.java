/*
 * Lets the user tune a live stream's beauty filter from a dialog. A checkbox turns the effect on
 * or off, and three sliders set the beauty, whitening and ruddiness levels. Every change goes
 * through setBeauty to the pusher passed in at construction, always with style 0. While the
 * checkbox is off, slider moves send nothing and the filter stays at all zeros. Checking it again
 * re-applies the sliders' current positions.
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

public class PortraitBeautyDialog extends BaseDialog {
    @BindView(R.id.cb_beauty)
    CheckBox cbBeauty;
    @BindView(R.id.sb_beauty)
    SeekBar sbBeauty;
    @BindView(R.id.sb_white)
    SeekBar sbWhite;
    @BindView(R.id.sb_red)
    SeekBar sbRed;

    /**
     * Every filter change is sent to this pusher. It is never null-checked, so the caller must
     * pass a live instance.
     */
    private TXLivePusher mLivePusher;

    public PortraitBeautyDialog(Context context, TXLivePusher livePusher) {
        super(context);
        mLivePusher = livePusher;
    }

    @Override
    protected void initView(final View view) {
        // Adds the fullscreen flag to the dialog's own window, so the status bar stays hidden
        // while the dialog shows.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);

        cbBeauty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the effect off sends zero levels but leaves the slider positions alone.
                // Re-checking with sliders at 6, 3, 2 therefore sends (0, 6, 3, 2) again.
                if (isChecked)
                    setBeauty(0, sbBeauty.getProgress(), sbWhite.getProgress(), sbRed.getProgress());
                else
                    setBeauty(0, 0, 0, 0);
            }
        });
        sbBeauty.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each slider listener sends its own new progress together with the other two
                // sliders' current values, so all three levels always go out in one call.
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
                // Setting progress fires the slider listeners. With the box checked and sliders at
                // 7, 2, 5, the filter goes to (0,4,2,5), then (0,4,4,5), then (0,4,4,4). A slider
                // already at 4 reports no change, and with the box unchecked nothing is sent.
                sbBeauty.setProgress(4);
                sbWhite.setProgress(4);
                sbRed.setProgress(4);
                break;
            case R.id.view_dismiss:
                dismiss();
                break;

        }
    }

    /**
     * 美颜
     *
     * @param beautyStyle  美颜风格
     * @param beautyLevel  美颜级别
     * @param whiteningLevel 美白级别
     * @param ruddinessLevel 红润级别
     */
    public void setBeauty(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddinessLevel) {
        // The four values are passed straight through with no range check. Within this class they
        // come only from slider progress or zeros.
        mLivePusher.setBeautyFilter(beautyStyle, beautyLevel, whiteningLevel, ruddinessLevel);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_dialog_beauty_portrait;
    }
}
