/*
 * Offers a web link for sharing to WeChat friends, WeChat Moments, QZone or Weibo. The constructor
 * builds one ShareParams from the title, image URL and page URL, and each platform button sends
 * that same object after checking that the target app is installed. The QZone and Weibo paths
 * close the dialog right after calling share, while the WeChat paths leave it open until
 * onComplete closes it and shows a success toast; onError and onCancel do nothing. Tapping the
 * close button or cl_layout just dismisses.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.AppInstallChecker;

import java.util.HashMap;

public class CommonShareDialog extends BaseDialog implements PlatformActionListener {


    /**
     * Its click is handled in onClick, where it dismisses just as cl_layout does.
     */
    @BindView(R.id.tv_close)
    TextView tv_close;


    Platform.ShareParams sp;

    /**
     * The params are fixed at construction: the text is empty, and the page URL serves both as the
     * link and as the title link.
     */
    public CommonShareDialog(@NonNull Context context, String title, String imgurl, String webpageUrl) {
        super(context);

        sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText("");
        sp.setImageUrl(imgurl);
        sp.setUrl(webpageUrl);
        sp.setTitleUrl(webpageUrl);
        // The share type is set once here and used by all four platforms.
        sp.setShareType(4);

    }

    @Override
    protected void initView(View view) {

    }


    @Override
    protected int getLayout() {
        return R.layout.dialog_common_share;
    }


    @OnClick({R.id.cl_layout, R.id.tv_wechat, R.id.tv_wechat_circle, R.id.tv_qq,R.id.tv_sina, R.id.tv_close})
    public void onClick(View v) {
        // Returns early when BaseDialog's doubleClick() reports a repeat.
        if (doubleClick()) {return;}

        switch (v.getId()) {
            case R.id.tv_wechat://微信好友
                // If the app is missing, a toast is shown and the method returns, leaving the
                // dialog open.
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(this); // 设置分享事件回调
                // 执行分享
                wechat.share(sp);
                break;
            case R.id.tv_wechat_circle://微信朋友圈
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMoments.setPlatformActionListener(this); // 设置分享事件回调
                // 执行分享
                wechatMoments.share(sp);
                break;
            // The QQ install check gates a share that goes to the QZone platform.
            case R.id.tv_qq://QQ空间
                if (!AppInstallChecker.isQQInstalled(mContext)) {
                    ToastUtils.show("未检测到安装QQ");
                    return;
                }
                Platform mQQShare = ShareSDK.getPlatform(QZone.NAME);
                mQQShare.setPlatformActionListener(this); // 设置分享事件回调
                // 执行分享
                mQQShare.share(sp);

                // Closes right after starting the share, without waiting for the listener.
                dismiss();
                break;
            case R.id.tv_sina://微博
                if (!AppInstallChecker.isWeiboInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微博");
                    return;
                }
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weibo.setPlatformActionListener(this); // 设置分享事件回调
                // 执行分享
                weibo.share(sp);

                dismiss();
                break;
            case R.id.tv_close:
            case R.id.cl_layout:
                dismiss();
                break;
        }
    }

    /**
     * Reached for any platform whose share completes; it dismisses the dialog and confirms with a
     * toast.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        dismiss();
        ToastUtils.show("分享成功");
    }

    /**
     * Error and cancel leave the dialog as it is.
     */
    @Override
    public void onError(Platform platform, int action, Throwable t) {

    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
}
