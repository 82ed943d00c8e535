/*
 * Shows a banner image with rounded corners in a dialog. Tapping the image passes the model to
 * BannerClickHandler, and tapping close dismisses the dialog. iv_img is bound in
 * BaseDialog.onCreate before initView runs, so it is ready when the image loads.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.utils.BannerClickHandler;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

/**
 * banner弹框
 */
public class BannerDialog extends BaseDialog{
    @BindView(R.id.iv_img)
    ImageView iv_img;
    BannerModel bannerModel;

    /**
     * bannerModel is only stored here. It is read in initView during onCreate and again on each
     * image tap, so it must be non-null.
     */
    public BannerDialog(@NonNull Context context, BannerModel bannerModel) {
        super(context);
        this.bannerModel=bannerModel;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_banner;
    }

    @Override
    protected void initView(View view) {
        // The corner radius is 8dp, converted to pixels for the current screen density.
        ImageLoadUtils.loadRoundedImage(mContext,iv_img,bannerModel.img_url, DensityUtils.dp2px(mContext,8.0F));
    }

    @OnClick({R.id.iv_img, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                // Tapping the image does not dismiss the dialog; it stays open after the handler
                // runs.
                BannerClickHandler.handleBannerClick(mContext,bannerModel);
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
