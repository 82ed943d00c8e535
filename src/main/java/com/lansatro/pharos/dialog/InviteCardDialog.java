/*
 * Shows an invite card with the current user's avatar, nickname and user id, and a QR code for an
 * invite link that carries the user id. The share buttons snapshot the card layout into a bitmap
 * and share it as an image through a ShareSDK platform. This dialog is the share listener, so any
 * result (complete, error or cancel) closes it. The save button asks for storage permissions and
 * then writes the card bitmap. The fields sp and bitmap are shared across calls: sp is made in
 * initView, and bitmap holds the last snapshot.
 */
package com.lansatro.pharos.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.AccountFormatter;
import com.lansatro.pharos.utils.AppInstallChecker;
import com.lansatro.pharos.utils.BitmapSaver;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

import java.util.HashMap;
import java.util.List;

/**
 * It implements PlatformActionListener so each share result comes back to this dialog.
 */
public class InviteCardDialog extends BaseDialog implements PlatformActionListener {
    @BindView(R.id.cl_layout)
    ConstraintLayout cl_layout;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_invite_code)
    TextView tv_invite_code;
    /**
     * Created in initView with the image share type. Each setImage call replaces its image data.
     */
    Platform.ShareParams sp;
    /**
     * The most recent snapshot of the card. It stays null until the first share or save captures
     * one.
     */
    Bitmap bitmap;

    public InviteCardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_invite_card;
    }


    /**
     * Renders cl_layout as it looks right now into a bitmap. Wrapping it in a BitmapDrawable
     * returns that same bitmap, which is stored in the field and set as the share image.
     */
    private void setImage() {
        Bitmap bm = AccountFormatter.captureView(cl_layout);
        bitmap = new BitmapDrawable(mContext.getResources(), bm).getBitmap();
        sp.setImageData(bitmap);
    }

    @Override
    protected void initView(View view) {
        // sp exists only after initView runs, so setImage must not be called before the view is
        // set up.
        sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);

        ImageLoadUtils.loadAvatar(iv_avatar, UserSession.getInstance().getPhotoUrl());
        tv_user_name.setText(UserSession.getInstance().getNickName());
        // The invite code shown is the user id, the same value that goes into the QR link.
        tv_invite_code.setText(UserSession.getInstance().getUserId());

        // The QR content is the base invite URL followed by "?fromuserid=" and the user id. For
        // user id 123 it ends in "?fromuserid=123". The image is 80 dp square, converted to
        // pixels.
        iv_qr_code.setImageBitmap(CodeUtils.createImage(Contens.getBaseInfo().inviteuser + "?fromuserid=" + UserSession.getInstance().getUserId(), DensityUtils.dp2px(mContext, 80.0F), DensityUtils.dp2px(mContext, 80.0F), null));
    }


    /**
     * A cancelled share also closes the dialog.
     */
    @Override
    public void onCancel(Platform platform, int action) {
        dismiss();
    }

    /**
     * Each share branch checks that the target app is installed before doing any work. If it is
     * missing, a toast shows and the method returns with the dialog still open.
     */
    @OnClick({R.id.tv_wechat_circle, R.id.tv_wechat, R.id.tv_qq, R.id.tv_weibo, R.id.tv_save, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat_circle:
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                // The card is captured again on every share, so the image matches what is on
                // screen, including an avatar that loaded after the dialog opened.
                setImage();
                Platform circlePlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                circlePlatform.setPlatformActionListener(this);
                // The result comes back later through onComplete, onError or onCancel, because the
                // listener is this dialog.
                circlePlatform.share(sp);
                break;
            case R.id.tv_wechat:
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                setImage();
                Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
                wechatPlatform.setPlatformActionListener(this);
                wechatPlatform.share(sp);
                break;
            case R.id.tv_qq:
                if (!AppInstallChecker.isQQInstalled(mContext)) {
                    ToastUtils.show("未检测到安装QQ");
                    return;
                }
                setImage();
                Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
                qqPlatform.setPlatformActionListener(this);
                qqPlatform.share(sp);
                break;
            case R.id.tv_weibo:
                if (!AppInstallChecker.isWeiboInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微博");
                    return;
                }
                setImage();
                Platform weiboPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
                weiboPlatform.setPlatformActionListener(this);
                weiboPlatform.share(sp);
                break;
            case R.id.tv_save:
                // Saving asks for both storage permissions first; the bitmap is written only in
                // onGranted.
                Acp requester = Acp.getInstance(mContext);
                AcpOptions.Builder builder = new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                requester.request(builder.build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // A bitmap captured by an earlier share is reused; the card is captured
                        // only if nothing has been captured yet.
                        if (bitmap == null) {
                            setImage();
                        }
                        BitmapSaver.saveBitmap(mContext, bitmap, true);
                        // The dialog closes after the save call returns.
                        dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // On denial only a toast is shown, and the dialog stays open so the user
                        // can try again.
                        ToastUtils.show("请您开启权限");
                    }
                });

                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * A finished share shows a success toast and closes the dialog.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        ToastUtils.show("分享成功");
        dismiss();
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // A failed share closes the dialog without a message.
        dismiss();
    }

}
