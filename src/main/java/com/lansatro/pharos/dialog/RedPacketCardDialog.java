/*
 * Shows one image from a URL with rounded corners in a dialog and lets the user close it or save
 * it. On save it asks for storage read and write permission. Once permission is granted, it
 * captures the image view as a bitmap, hands that bitmap to the saver and closes. On denial it
 * shows a toast and stays open.
 */
package com.lansatro.pharos.dialog;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.AccountFormatter;
import com.lansatro.pharos.utils.BitmapSaver;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.List;

public class RedPacketCardDialog extends BaseDialog {
    String url;

    @BindView(R.id.iv_img)
    ImageView iv_img;

    public RedPacketCardDialog(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void initView(View view) {
        // The corner radius is 4 dp converted to pixels for the current screen, and url is passed
        // exactly as the constructor received it.
        ImageLoadUtils.loadRoundedImage(mContext,iv_img,url, DensityUtils.dp2px(mContext,4.0F));
    }

    @OnClick({R.id.iv_close, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            case R.id.tv_save:
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The view is captured as drawn, so the saved image is whatever the view
                        // shows at the moment the grant arrives.
                        BitmapSaver.saveBitmap(mContext, AccountFormatter.captureView(iv_img), true);
                        dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // The dialog stays open after a denial so the user can tap save again.
                        ToastUtils.show("请您开启权限");
                    }
                });
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_red_package_save;
    }
}
