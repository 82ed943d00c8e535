/*
 * Builds a shareable poster for a course inside a dialog, then shares or saves it. The poster
 * shows the course title and cover, the user's name and avatar, and a QR code for the course's
 * share link. WeChat, Moments and Weibo shares capture the poster layout as a bitmap and send it
 * as an image. QQ instead sends a link card built from the course fields. Saving requests storage
 * permissions first, and the dialog itself receives share results and closes on success, error or
 * cancel.
 */
package com.lansatro.pharos.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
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
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.AppInstallChecker;
import com.lansatro.pharos.utils.BitmapSaver;
import com.lansatro.pharos.utils.AccountFormatter;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.UserSession;

import java.util.HashMap;
import java.util.List;

public class RadioShareDialog extends BaseDialog implements PlatformActionListener {
    /**
     * Share parameters, created in initView as an image share. setImage fills in the image, and
     * the QQ branch replaces the whole object with link parameters.
     */
    Platform.ShareParams sp;
    @BindView(R.id.cl_layout)
    ConstraintLayout cl_layout;

    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.iv_radio_img)
    ImageView iv_radio_img;

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_title)
    TextView tv_title;

    CourseModel courseModel;
    /**
     * Holds the most recent poster capture. setImage sets it, and the save path reuses it when it
     * is already present.
     */
    Bitmap bitmap;

    public RadioShareDialog(@NonNull Context context, CourseModel courseModel) {
        super(context);
        this.courseModel=courseModel;
    }

    /**
     * Must run after initView, because it writes into sp, which initView creates. It is called at
     * click time, so it captures the poster as drawn at that moment.
     */
    private void setImage(){
        Bitmap temBitmap = AccountFormatter.captureView(cl_layout);
        // Wrapping the capture in a BitmapDrawable and reading it back yields the same bitmap,
        // which is kept for saving and attached to sp.
        BitmapDrawable bd = new BitmapDrawable(mContext.getResources(), temBitmap);
        bitmap= bd.getBitmap();
        sp.setImageData(bitmap);
    }

    @Override
    protected void initView(View view) {
        tv_title.setText(courseModel.title);
        tv_user_name.setText(UserSession.getInstance().getNickName());
        ImageLoadUtils.loadImage(iv_avatar, UserSession.getInstance().getPhotoUrl());
        // Both course-image loads round the corners by 8 dp, converted to pixels for the screen
        // density.
        ImageLoadUtils.loadRoundedImage(mContext,iv_radio_img,courseModel.imagepath, DensityUtils.dp2px(mContext,8.0F));
        ImageLoadUtils.loadRoundedImage(iv_img,courseModel.imagepath, DensityUtils.dp2px(mContext,8.0F));

        // The QR code encodes the base share address plus the course id: id 42 gives base +
        // "?id=42". It is drawn 70 dp square with no centre logo.
        Bitmap qrCodeBitmap = CodeUtils.createImage(
                Contens.getBaseInfo().radioshare+"?"+"id="+courseModel.id,
                DensityUtils.dp2px(mContext,70.0F),
                DensityUtils.dp2px(mContext,70.0F),null);
        iv_qr_code.setImageBitmap(qrCodeBitmap);

        sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
    }

    @OnClick({R.id.tv_wechat, R.id.tv_wechat_circle, R.id.tv_qq, R.id.tv_weibo, R.id.tv_save, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat://微信
                // Each share first checks that the target app is installed. If it is not, a toast
                // is shown and nothing is captured or sent.
                if(!AppInstallChecker.isWeChatInstalled(mContext)){
                    ToastUtils.show("未检测到安装微信");
                    return;
                }

                setImage();
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(this);
                wechat.share(sp);
                break;
            case R.id.tv_wechat_circle://朋友圈
                if(!AppInstallChecker.isWeChatInstalled(mContext)){
                    ToastUtils.show("未检测到安装微信");
                    return;
                }

                setImage();
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMoments.setPlatformActionListener(this);
                wechatMoments.share(sp);
                break;
            case R.id.tv_qq://QQ

                if(!AppInstallChecker.isQQInstalled(mContext)){
                    ToastUtils.show("未检测到安装QQ");
                    return;
                }

                setImage();
                // Same link that the QR code encodes.
                String url=Contens.getBaseInfo().radioshare+"?"+"id="+courseModel.id;
                // sp is reassigned here, so this share carries the title, text, cover image URL
                // and link, not the captured poster.
                sp = new Platform.ShareParams();
                // Uses the full title when the short title is empty, and the title again when the
                // synopsis is empty.
                sp.setTitle(TextUtils.isEmpty(courseModel.shorttitle)?courseModel.title:courseModel.shorttitle);
                sp.setText(TextUtils.isEmpty(courseModel.synopsis)?courseModel.title:courseModel.synopsis);
                sp.setImageUrl(courseModel.imagepath);
                sp.setUrl(url);
                sp.setTitleUrl(url);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(this);
                qq.share(sp);
                break;
            case R.id.tv_weibo:
                if(!AppInstallChecker.isWeiboInstalled(mContext)){
                    ToastUtils.show("未检测到安装微博");
                    return;
                }
                setImage();
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                sina.setPlatformActionListener(this);
                sina.share(sp);
                break;
            // Saving first requests storage read and write permission. If it is denied, only a
            // toast is shown and the dialog stays open.
            case R.id.tv_save:
                //保存海报
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                //授予权限
                                if(bitmap==null){
                                    // A capture is taken only if no earlier share has made one;
                                    // otherwise that earlier capture is what gets saved.
                                    setImage();
                                }
                                BitmapSaver.saveBitmap(mContext,bitmap,true);

                                dismiss();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                //拒绝
                                ToastUtils.show("请您开启权限");
                            }
                        });
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // A completed share shows a success toast and closes the dialog. Errors and cancels close
        // it without a message.
        ToastUtils.show("分享成功");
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

    @Override
    protected int getLayout() {
        return R.layout.dialog_radio_share;
    }
}
