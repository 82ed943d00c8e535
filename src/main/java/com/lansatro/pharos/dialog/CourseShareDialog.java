/*
 * Shows a share card for one course, with its title, the current user's nickname and avatar, the
 * course picture and a QR code, and sends a snapshot of that card to WeChat, WeChat Moments, QQ or
 * Weibo, or saves it to storage. initView fills the views and creates the ShareParams object that
 * all shares reuse. Each share button first calls setImage, which captures the card layout into
 * bitmap and loads the title, text, links and image into those params, and only then calls the
 * platform's share. Share results come back through the PlatformActionListener callbacks, and each
 * of them closes the dialog.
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
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.BitmapSaver;
import com.lansatro.pharos.utils.AccountFormatter;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.AppInstallChecker;

import java.util.HashMap;
import java.util.List;

public class CourseShareDialog extends BaseDialog implements PlatformActionListener {

    @BindView(R.id.cl_layout)
    ConstraintLayout cl_layout;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.iv_course_img)
    ImageView iv_course_img;

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_title)
    TextView tv_title;

    CourseModel courseModel;
    /**
     * Created in initView, not in the constructor, so setImage and every share branch depend on
     * initView having run first; the one instance is overwritten by each share.
     */
    Platform.ShareParams shareParams;
    /**
     * The last captured snapshot of the card; it stays null until setImage runs, and the save
     * branch checks it to decide whether to capture.
     */
    Bitmap bitmap;

    public CourseShareDialog(@NonNull Context context, CourseModel courseModel) {
        super(context);
        this.courseModel = courseModel;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_course_share;
    }

    // Captures the card layout as the share image and fills in the share params
    private void setImage(){
        // The snapshot is taken at click time, so it reflects the views as they are drawn at that
        // moment.
        Bitmap b = AccountFormatter.captureView(cl_layout);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(
                mContext.getResources(), b);
        // Wrapping the capture in a BitmapDrawable and reading it back gives the same bitmap,
        // which is kept in the field for a later save.
        bitmap = bitmapDrawable.getBitmap();

        // The share link carries no user id. For example, ctype 2 and id 15 give
        // curriculumshare?typeId=2&cid=15. The QR link built in initView adds &shareUser.
        String url = Contens.getBaseInfo().curriculumshare + "?typeId=" + courseModel.ctype + "&cid=" + courseModel.id;

        shareParams.setImageData(bitmap);
        // Falls back to the full title when the short title is null or empty; the text line below
        // likewise falls back to the title when the synopsis is empty.
        shareParams.setTitle(TextUtils.isEmpty(courseModel.shorttitle) ? courseModel.title : courseModel.shorttitle);
        shareParams.setText(TextUtils.isEmpty(courseModel.synopsis) ? courseModel.title : courseModel.synopsis);
        shareParams.setImageUrl(courseModel.imagepath);
        shareParams.setUrl(url);
        shareParams.setTitleUrl(url);
    }

    @Override
    protected void initView(View view) {
        tv_title.setText(courseModel.title);
        tv_user_name.setText(UserSession.getInstance().getNickName());
        ImageLoadUtils.loadImage(iv_avatar, UserSession.getInstance().getPhotoUrl());
        ImageLoadUtils.loadRoundedImage(mContext, iv_course_img, courseModel.imagepath, DensityUtils.dp2px(mContext, 8.0F));
        // Encodes the course link plus &shareUser=<current user id> into a square QR image 70 dp
        // on each side, so scans of the card credit the sharer, which the setImage link does not.
        Bitmap qr = CodeUtils.createImage(Contens.getBaseInfo().curriculumshare + "?typeId=" + courseModel.ctype + "&cid=" + courseModel.id + "&shareUser=" + UserSession.getInstance().getUserId(), DensityUtils.dp2px(mContext, 70.0F), DensityUtils.dp2px(mContext, 70.0F), null);
        iv_qr_code.setImageBitmap(qr);
        shareParams = new Platform.ShareParams();
        // Image share type is set once here and setImage leaves it unchanged, so every platform
        // receives an image share.
        shareParams.setShareType(Platform.SHARE_IMAGE);
    }

    /**
     * Each share branch first checks that the target app is installed; if it is not, it shows a
     * toast and returns before any capture or share.
     */
    @OnClick({R.id.tv_wechat, R.id.tv_wechat_circle, R.id.tv_qq, R.id.tv_weibo, R.id.tv_save, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                // Recaptures the card on every share, so the params always carry the current
                // snapshot and link.
                setImage();
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(this); // 设置分享事件回调
                wechat.share(shareParams);
                break;
            case R.id.tv_wechat_circle:
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                setImage();
                Platform wxCircle = ShareSDK.getPlatform(WechatMoments.NAME);
                wxCircle.setPlatformActionListener(this); // 设置分享事件回调
                wxCircle.share(shareParams);
                break;
            case R.id.tv_qq:
                if (!AppInstallChecker.isQQInstalled(mContext)) {
                    ToastUtils.show("未检测到安装QQ");
                    return;
                }
                setImage();
                shareParams.setShareType(Platform.SHARE_IMAGE);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(this); // 设置分享事件回调
                qq.share(shareParams);
                break;
            case R.id.tv_weibo:
                if (!AppInstallChecker.isWeiboInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微博");
                    return;
                }
                setImage();
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weibo.setPlatformActionListener(this); // 设置分享事件回调
                weibo.share(shareParams);
                break;
            case R.id.tv_save:
                // Asks for storage read and write permissions first. The save runs only in
                // onGranted, while a denial shows a toast and keeps the dialog open.
                Acp aCP = Acp.getInstance(mContext);
                AcpOptions.Builder builder = new AcpOptions.Builder();
                builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                                .permission.READ_EXTERNAL_STORAGE);
                aCP.request(builder.build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // Reuses the snapshot from an earlier share when one exists; otherwise it
                        // captures now, which also fills the share params as a side effect.
                        if (bitmap == null) {
                            setImage();
                        }
                        BitmapSaver.saveBitmap(mContext, bitmap, true);
                        dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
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
     * Only a completed share shows a success toast; errors and cancellations close the dialog
     * without a message.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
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
}
