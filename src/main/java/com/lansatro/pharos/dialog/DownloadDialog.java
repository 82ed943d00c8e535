/*
 * Shows the progress of a file download and cannot be closed by touching outside it. setProgress
 * is fed from a download listener. Below 100 it fills the progress bar and the text; at 100 or
 * more it swaps them for a WeChat button. The cancel button stops the shared DownloadUtil download
 * only while the last reported progress is under 100. The WeChat button opens the app by its
 * launch intent.
 */
package com.lansatro.pharos.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.net.retrofit.download.DownloadUtil;
import com.lansatro.pharos.utils.FormatUtils;

/**
 * 下载dialog
 */
public class DownloadDialog extends BaseDialog {
    @BindView(R.id.pb_down)
    ProgressBar pb_down;
    @BindView(R.id.tv_wechat_share)
    TextView tv_wechat_share;
    @BindView(R.id.tv_down_desc)
    TextView tv_down_desc;
    @BindView(R.id.fl_progress)
    FrameLayout fl_progress;

    Activity mActivity;
    /**
     * Last value passed to setProgress. It starts at 0, so cancel still stops the download before
     * any progress arrives.
     */
    int progress;

    public DownloadDialog(@NonNull Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_download;
    }

    @Override
    protected void initView(View view) {

    }

    @OnClick({R.id.tv_wechat_share, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat_share:
                try {
                    // getLaunchIntentForPackage returns null when the package is absent, and the
                    // catch turns any failure to start it into a toast.
                    Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    mContext.startActivity(intent);
                    dismiss();
                } catch (Exception e) {
                    ToastUtils.show("跳转失败，请检查是否安装微信");
                }
                break;
            case R.id.tv_cancel:
                if (progress < 100) {//还在下载的才去取消下载
                    DownloadUtil.getInstance().cancelDownload();
                }
                dismiss();
                break;
        }
    }

    public void setProgress(int pro, long size) {
        progress = pro;
        if (pro >= 100) {
            fl_progress.setVisibility(View.GONE);
            tv_wechat_share.setVisibility(View.VISIBLE);
        } else {
            fl_progress.setVisibility(View.VISIBLE);
            tv_wechat_share.setVisibility(View.GONE);
            pb_down.setProgress(pro);
            // size is divided by 1024 as a double before FormatUtils formats it, so 5120 becomes
            // 5.0 ahead of formatting.
            tv_down_desc.setText("下载中 " + FormatUtils.format(size / 1024d) + "MB/" + pro + "%");
        }
    }

}
