/*
 * Offers a material item for sharing to WeChat friends or Moments, for copying its text, or for
 * saving to local storage. onClick copies the text when present, sets the share type on the shared
 * shareParams and calls setImage. setImage asks for storage permission, then loads images through
 * Glide or downloads the video while a DownloadDialog shows progress. It fills shareParams and
 * shares only if wechatPlatform has been set by then. ShareSDK reports back through the
 * PlatformActionListener methods, and a completed share is recorded with the server by the
 * material id.
 */
package com.lansatro.pharos.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.TouTiaoListModel;
import com.lansatro.pharos.net.GlobalModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.net.retrofit.download.DownloadListener;
import com.lansatro.pharos.net.retrofit.download.DownloadUtil;
import com.lansatro.pharos.net.retrofit.download.InputParameter;
import com.lansatro.pharos.utils.AppInstallChecker;
import com.lansatro.pharos.utils.BitmapSaver;
import com.lansatro.pharos.utils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

/**
 * @func 素材分享
 */
public class DynamicShareDialog extends BaseDialog implements PlatformActionListener {

    /**
     * id is sent to the server after a completed share; materialtype selects the branch taken in
     * onClick and in setImage.
     */
    int id, materialtype;
    List<TouTiaoListModel.MaterialFiles> dataList;
    Activity mActivity;
    /**
     * Stays null until a friends or Moments click. The media callbacks share only when it is set,
     * so a save with no earlier share click does not share.
     */
    Platform wechatPlatform;
    /**
     * Built in initView and filled in stages: the share type in onClick, then image data or the
     * video file in setImage's callbacks.
     */
    Platform.ShareParams shareParams;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_save)
    TextView tv_save;
    String content;

    public DynamicShareDialog(@NonNull Activity context, int id, int type, List<TouTiaoListModel.MaterialFiles> list, String content) {
        super(context);
        this.dataList = list;
        this.id = id;
        this.content = content;
        mActivity = context;
        this.materialtype = type;
    }

    /**
     * Without content, the field stays null, so initView hides the copy button and the share paths
     * skip copying text.
     */
    public DynamicShareDialog(@NonNull Activity context, int id, int type, List<TouTiaoListModel.MaterialFiles> list) {
        super(context);
        this.dataList = list;
        this.id = id;
        mActivity = context;
        this.materialtype = type;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_dynamic_share;
    }

    @Override
    protected void initView(View view) {
        shareParams = new Platform.ShareParams();
        if (TextUtils.isEmpty(content)) {
            tv_copy.setVisibility(View.GONE);//文本复制显示
        }
        // Video material is labelled as a video download and a single image as an image download;
        // several images keep the layout's own label.
        if (materialtype == 2) {
            tv_save.setText("下载视频");
        } else {
            if (dataList.size() == 1) tv_save.setText("下载图片");
        }
    }

    @OnClick({R.id.rl_dismiss, R.id.tv_cancel, R.id.tv_wechat, R.id.tv_wechat_circle, R.id.tv_copy, R.id.tv_save})
    public void onClick(View view) {
        ClipboardManager cmb;
        switch (view.getId()) {
            case R.id.tv_copy:
                cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);
                ToastUtils.show("复制成功");
                dismiss();
                break;
            case R.id.tv_wechat://微信分享好友
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                if (!TextUtils.isEmpty(content)) {
                    cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(content);
                    ToastUtils.show("文案已复制");
                }
                switch (materialtype) {
                    case 1://图片分享
                        shareParams.setShareType(Platform.SHARE_IMAGE);
                        setImage();
                        break;
                    case 2://视频分享
                        shareParams.setShareType(Platform.SHARE_VIDEO);
                        setImage();
                        break;
                    case 3://文本分享
                        shareParams.setShareType(Platform.SHARE_TEXT);
                        if (!TextUtils.isEmpty(content)) {
                            shareParams.setText(content);
                        }
                        break;
                }

                // wechatPlatform is assigned only after setImage returns. The image and video
                // callbacks check it when they fire and share only if it is set by then. Text
                // needs no media, so it is shared right away.
                wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);//分享给微信好友
                wechatPlatform.setPlatformActionListener(this);
                if (materialtype == 3) {//文本直接分享
                    wechatPlatform.share(shareParams);
                }
                break;
            case R.id.tv_save://下载到本地
                // Storage permission is asked here and again inside setImage. The dialog closes
                // right away, while loading or downloading carries on in setImage's callbacks.
                Acp acp = Acp.getInstance(mContext);
                AcpOptions.Builder builder = new AcpOptions.Builder();
                builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                acp.request(builder.build(), new AcpListener() {
                    @Override
                    public void onGranted() {//授权成功之后的回调
                        setImage(true);
                        dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.show("请您开启权限");
                    }
                });
                break;
            case R.id.tv_wechat_circle://分享朋友圈
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                if (!TextUtils.isEmpty(content)) {
                    cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(content);
                    ToastUtils.show("文案已复制");
                }
                // Moments shares video material as video and everything else as an image.
                shareParams.setShareType(materialtype == 2 ? Platform.SHARE_VIDEO : Platform.SHARE_IMAGE);
                // Same order as the friends path: media loading starts before wechatPlatform is
                // set for Moments.
                setImage();
                wechatPlatform = ShareSDK.getPlatform(WechatMoments.NAME);//分享给微信朋友圈
                wechatPlatform.setPlatformActionListener(this);
                break;
            case R.id.rl_dismiss:
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Runs after ShareSDK reports completion. Only a successful server reply shows the toast
        // and closes the dialog; an error reply leaves it open with no message.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        RetrofitManager.getInstance().getApiTouTiaoService()
                .materialShare(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<GlobalModel>() {
                    @Override
                    public void success(GlobalModel response) {
                        ToastUtils.show("分享成功");
                        DynamicShareDialog.this.dismiss();
                    }

                    @Override
                    public void error(NetException.ResponseException ex) {
                    }
                });
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // Errors from ShareSDK close the dialog without reporting anything to the server.
        dismiss();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        dismiss();
    }

    private void setImage() {
        setImage(false);
    }


    /**
     * isDownload true saves the media locally; false prepares it for sharing. Both paths need the
     * storage permission requested here before any loading starts.
     */
    private void setImage(boolean isDownload) {
        Acp acp = Acp.getInstance(mActivity);
        AcpOptions.Builder builder = new AcpOptions.Builder();
        builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        acp.request(builder.build(), new AcpListener() {
            @Override
            public void onGranted() {//授权成功之后的回调
                if (materialtype == 1) {//图片分享
                    // A single image goes into shareParams as bitmap data, so one share call
                    // carries it; it is saved to the gallery only when isDownload is set.
                    if (dataList.size() == 1) {//分享单张图片
                        RequestBuilder<Bitmap> glideRequest = Glide.with(mContext).asBitmap();
                        glideRequest.load(dataList.get(0).originalurl);
                        glideRequest.into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                shareParams.setImageData(resource);
                                if (isDownload) {//下载到本地相册
                                    BitmapSaver.saveBitmap(mContext, resource, true);
                                }
                                if (wechatPlatform != null) {//已选择分享平台时分享
                                    wechatPlatform.share(shareParams);
                                }
                            }
                        });
                    } else {//为多张图片注意下载顺序
                        // Each image gets its own Observable, and each one saves its bitmap to the
                        // gallery. Only the Observable whose image is saved last calls onComplete, so the
                        // other subscribers never see completion.
                        final int[] savedCount = {0};
                        // savedCount is shared by every per-image loader through a one-element
                        // array, since anonymous classes can only capture effectively final
                        // locals. With 3 images, the third save to finish brings it to 3 and
                        // completes its own Observable.
                        for (int i = 0; i < dataList.size(); i++) {
                            final int finalI = i;
                            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                                @Override
                                public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<Bitmap> emitter) throws Exception {
                                    RequestBuilder<Bitmap> glideRequest = Glide.with(mContext).asBitmap();
                                    glideRequest.load(dataList.get(finalI).originalurl);
                                    glideRequest.into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            BitmapSaver.saveBitmap(mContext, resource, true);
                                            emitter.onNext(resource);//发送每张下载好的图片
                                            if (++savedCount[0] == dataList.size()) {//最后一张图片时结束
                                                emitter.onComplete();
                                            }
                                        }
                                    });
                                }
                            }).compose(io_main()).subscribe(new Observer<Bitmap>() {//最后一张图片保存到相册后再跳转微信
                                @Override
                                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {

                                }

                                @Override
                                public void onNext(@io.reactivex.annotations.NonNull Bitmap bitmap) {

                                }

                                @Override
                                public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    // For several images, none are put in shareParams. Instead,
                                    // WeChat's launcher activity is opened so the saved gallery
                                    // images can be picked there, and a missing activity becomes a
                                    // toast.
                                    if (!isDownload) {//跳转微信
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_MAIN);
                                            ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setComponent(cop);
                                            mActivity.startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            ToastUtils.show("跳转异常，请手动跳转");
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else if (materialtype == 2) {//视频分享
                    // Shown for both saving and sharing. Its cancel button can stop this download
                    // through the same DownloadUtil singleton.
                    DownloadDialog downloadDialog = new DownloadDialog(mActivity);
                    downloadDialog.show();
                    String url = dataList.get(0).videourl;
                    String domain = "";
                    try {
                        URL u = new URL(url);
                        domain = u.getAuthority();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(domain)) return;
                    String baseUrl = "";
                    if (url.startsWith("http://")) {
                        baseUrl = "http://" + domain + "/";
                    } else if (url.startsWith("https://")) {
                        baseUrl = "https://" + domain + "/";
                    }
                    String relativeUrl = url.split(baseUrl)[1];
                    String filePath;
                    // Build.BRAND is compared exactly, so only the brand string "Xiaomi" selects
                    // DCIM/Camera; the file name is everything after the url's last slash.
                    if (Build.BRAND.equals("Xiaomi")) {//小米手机存到相机目录
                        //文件路径
                        filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + url.substring(url.lastIndexOf("/") + 1);
                    } else {
                        //文件路径
                        filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + url.substring(url.lastIndexOf("/") + 1);
                    }

                    // UI-thread callbacks are requested, and the listener below writes to
                    // downloadDialog's views and shows toasts directly.
                    InputParameter inputParameter = new InputParameter.Builder(baseUrl, relativeUrl, filePath)
                            .setCallbackOnUiThread(true)
                            .build();
                    DownloadUtil.getInstance().downloadFile(inputParameter, new DownloadListener() {
                        @Override
                        public void onFinish(File file) {
                            ToastUtils.show("保存成功");
                            shareParams.setFileVideo(file);
                            //通知系统相册刷新
                            mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
                            if (wechatPlatform != null) {
                                wechatPlatform.share(shareParams);
                            }
                            // When only sharing, the download dialog stays open, and a progress
                            // report of 100 swaps it to its button for opening WeChat.
                            if (isDownload) {//保存到本地相册，那就关闭下载弹窗，只分享的话不用
                                downloadDialog.dismiss();
                            }
                        }

                        @Override
                        public void onProgress(int p, long l, long CurrentTime) {
                            downloadDialog.setProgress(p, l);
                        }

                        @Override
                        public void onFailed(String errorInfo) {
                            // A failed download only shows a toast; the progress dialog stays open
                            // with its cancel button.
                            ToastUtils.show("下载发生错误");
                        }
                    });
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.show("请您开启权限");
            }
        });

    }
}
