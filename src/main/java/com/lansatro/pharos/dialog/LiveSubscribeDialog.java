/*
 * Confirms a subscription to a live stream by showing its title and its estimated start time. The
 * share button opens a ShareDialog carrying the same stream model and then closes this dialog; the
 * close icon only closes it.
 */
package com.lansatro.pharos.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.utils.TimeFormatUtil;

public class LiveSubscribeDialog extends  BaseDialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;

    LiveDetailModel liveDetailModel;

    public LiveSubscribeDialog(@NonNull Activity context, LiveDetailModel liveDetailModel) {
        super(context);
        this.liveDetailModel = liveDetailModel;
    }

    @Override
    protected void initView(View view) {
        tv_title.setText("晨光直播\n" + liveDetailModel.title);
        // estimatedstarttime is a string of seconds, multiplied by 1000 for the formatter;
        // "1700000000" becomes 1700000000000 ms. Long.parseLong throws NumberFormatException on a
        // null or non-numeric value.
        tv_date.setText(TimeFormatUtil.formatDate(Long.parseLong(liveDetailModel.estimatedstarttime) * 1000, "MM月dd日 HH:mm ") + "开始");
    }

    @OnClick({R.id.iv_close, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_share:
                // The share dialog is shown before this one is dismissed, so it is already on
                // screen when this dialog closes.
                ShareDialog shareDialog = new ShareDialog((Activity) mContext, R.style.dialog_style);
                shareDialog.setLiveData(liveDetailModel);
                shareDialog.show();
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_live_subscribe;
    }
}
