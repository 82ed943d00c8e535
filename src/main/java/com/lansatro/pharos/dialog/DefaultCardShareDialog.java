/*
 * Offers a ready-made card image to share to WeChat, WeChat Moments or QQ, to save to storage, or
 * to accompany an invite link copied to the clipboard. The constructor builds a single image
 * ShareParams from the drawable's bitmap, and every share button sends that same object. Share
 * callbacks simply close the dialog. drawableToFile can separately render the same drawable into a
 * PNG in app-private storage.
 */
package com.lansatro.pharos.dialog;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.lansatro.pharos.R;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.BitmapSaver;
import com.lansatro.pharos.utils.AppInstallChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

public class DefaultCardShareDialog extends BaseDialog implements PlatformActionListener {

    Drawable drawable;
    Platform.ShareParams shareParams;

    /**
     * The drawable must be a BitmapDrawable, because both the constructor and the save branch cast
     * it; any other Drawable fails with a ClassCastException here.
     */
    public DefaultCardShareDialog(@NonNull Context context, Drawable drawable) {
        super(context);
        this.drawable = drawable;
        shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setImageData(((BitmapDrawable) drawable).getBitmap());
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_card_share_default;
    }

    @Override
    protected void initView(View view) {

    }

    // Renders the drawable to a PNG under files/defaultGoodInfo, creating that folder when missing
    public File drawableToFile(File file) {
        // Sizes the bitmap to the drawable's intrinsic size. Opaque drawables use RGB_565 at 2
        // bytes per pixel, and others keep alpha with ARGB_8888 at 4. For example, an opaque
        // 600x800 image takes 960,000 bytes instead of 1,920,000. A drawable with no intrinsic
        // size reports -1, for which createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap; otherwise draw would paint at whatever bounds the
        // drawable had before.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        String directory = mContext.getFilesDir().getAbsolutePath() + "/defaultGoodInfo";
        File file1 = new File(directory);
        // Proceeds if the folder exists or was just made. The name comes from the argument's
        // toString, so new File("card.png") gives .../defaultGoodInfo/card.png.
        if (file1.exists() || file1.mkdirs()) {
            directory += "/" + file;
            file1 = new File(directory);
            try {
                // Any exception during creation or writing is printed and swallowed, and the File
                // object is still returned; because PNG is lossless, the quality value 20 has no
                // effect.
                file1.createNewFile();
                FileOutputStream out = new FileOutputStream(file1);
                bitmap.compress(Bitmap.CompressFormat.PNG, 20, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file1;
        }
        // Returns null when the folder could not be created.
        return null;
    }

    @OnClick({R.id.tv_wechat, R.id.tv_wechat_circle, R.id.tv_qq, R.id.tv_save, R.id.tv_copy, R.id.tv_cancel})
    public void onClick(View view) {
        // When doubleClick() reports true the whole click is ignored, in addition to the
        // debouncing done by the binding's listeners.
        if (doubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_wechat:
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(this); // 设置分享事件回调
                wechat.share(shareParams);
                break;
            case R.id.tv_wechat_circle:
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                Platform wxCircle = ShareSDK.getPlatform(WechatMoments.NAME);
                wxCircle.setPlatformActionListener(this); // 设置分享事件回调
                wxCircle.share(shareParams);
                break;
            case R.id.tv_qq:
                if (!AppInstallChecker.isQQInstalled(mContext)) {
                    ToastUtils.show("未检测到安装QQ");
                    return;
                }
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(this); // 设置分享事件回调
                qq.share(shareParams);
                break;
            // Saves the drawable's own bitmap rather than a re-rendered copy, and only after
            // storage permissions are granted; a denial leaves the dialog open with a toast.
            case R.id.tv_save:
                Acp aCP = Acp.getInstance(mContext);
                AcpOptions.Builder builder = new AcpOptions.Builder();
                builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                                .permission.READ_EXTERNAL_STORAGE);
                aCP.request(builder.build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        BitmapSaver.saveBitmap(mContext, ((BitmapDrawable) drawable).getBitmap(), true);
                        dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.show("请您开启权限");
                    }
                });
                break;
            case R.id.tv_copy:
                // Copies the invite link with the current user id appended (user 42 gives
                // inviteuser?fromuserid=42); the dialog stays open after the toast.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(Contens.getBaseInfo().inviteuser + "?fromuserid=" + UserSession.getInstance().getUserId());
                ToastUtils.show("复制成功");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * All three outcomes only close the dialog; unlike the course share dialog, a completed share
     * shows no success toast.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        dismiss();
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        dismiss();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        dismiss();
    }
}
