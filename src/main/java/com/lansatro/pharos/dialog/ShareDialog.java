/*
 * Share sheet that sends prepared share parameters to WeChat, WeChat Moments, QQ, QZone or Weibo
 * through ShareSDK and records shares of videos and courses on the server. A caller first runs one
 * of the set methods, which fixes currShareType and builds sp; onClick reads both, so a share tap
 * needs one of them to have run first. Share counts reach the server through addShare, called
 * either from onComplete for platforms given this as listener or from a four-second timer started
 * after some WeChat shares. The poster button opens a course or radio poster dialog instead of
 * sharing.
 */
package com.lansatro.pharos.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.AppInstallChecker;
import com.lansatro.pharos.utils.EventTracker;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ShareDialog extends BaseDialog implements PlatformActionListener {

    /**
     * Type codes stored in currShareType; only VIDEO and CLASS lead to a server-side share count,
     * and NORMAL is never counted.
     */
    public final static int TYPE_SHARE_VIDEO = 1;    //视频分享
    public final static int TYPE_SHARE_CLASS = 2;    //课程分享
    public final static int TYPE_SHARE_BANNER = 3;    //Banner分享
    public final static int TYPE_SHARE_LIVE = 4;    //直播分享
    public final static int TYPE_SHARE_RADIO = 5;    //FM分享
    public final static int TYPE_SHARE_NORMAL = 6;    //通用分享--不统计

    /**
     * Kept as an Activity for the install checks and for opening the poster dialogs.
     */
    Activity mContext;
    @BindView(R.id.tv_poster)
    TextView tv_poster;

    int currShareType; //标记当前的分享类型
    NewVideoModel videoModel;
    CourseModel courseMode;
    String url;
    /**
     * Share payload rebuilt from scratch by every set method; the last call decides what every
     * platform receives.
     */
    Platform.ShareParams sp;
    //定时器
    Disposable subscribe;
    /**
     * Picks the landscape layout in getLayout and hides the poster button for course shares; it
     * stays false unless the three-argument constructor is used.
     */
    boolean isLandScape;

    public ShareDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public ShareDialog(@NonNull Activity context, int themeResId, boolean isLandScape) {
        super(context, themeResId);
        mContext = context;
        this.isLandScape = isLandScape;
    }

    /**
     * 视频/课程分享添加分享数
     */
    private void addShare() {
        // Only video and course shares are counted; every other type sends no request. The request
        // runs on the io scheduler and both its success and error results are ignored, so a failed
        // count goes unnoticed.
        if (currShareType == TYPE_SHARE_VIDEO) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            // Needs videoModel from setData; the course branch likewise needs courseMode from
            // setClassDetailData.
            map.put("videoid", videoModel.videoid);
            RetrofitManager.getInstance().getApiVideoService().addVideoShare(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<GlobalBeanModel>() {
                        @Override
                        public void success(GlobalBeanModel response) {
                        }

                        @Override
                        public void error(NetException.ResponseException responseException) {
                        }
                    });
        } else if (currShareType == TYPE_SHARE_CLASS) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("curriculumid", courseMode.id);
            RetrofitManager.getInstance().getApiCourseService().addCourseShare(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<GlobalBeanModel>() {
                        @Override
                        public void success(GlobalBeanModel response) {
                        }

                        @Override
                        public void error(NetException.ResponseException responseException) {
                        }
                    });
        }
    }

    /**
     * 微信分享后计时，计数到3时添加分享数并停止计时
     */
    private void wechatSubscribe() {
        // interval(1, SECONDS) emits 0 after one second and 3 after four seconds, so the count is
        // added about four seconds after the share and the timer then disposes itself. Each call
        // replaces the subscribe field with a new timer.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long tick) -> {
                    if (tick == 3) {
                        addShare();
                        // Without this dispose the interval would keep emitting indefinitely.
                        subscribe.dispose();
                    }
                });
    }

    @Override
    protected int getLayout() {
        // Both layouts must contain tv_poster and every id handled in onClick, since the bindings
        // require them.
        return isLandScape ? R.layout.dialog_share_landscape : R.layout.dialog_share;
    }

    @Override
    protected void initView(View view) {

    }

    @OnClick({R.id.tv_wechat, R.id.tv_wechat_circle, R.id.tv_qq, R.id.tv_qzone, R.id.tv_weibo, R.id.tv_cancel, R.id.tv_poster, R.id.rl_dismiss})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wechat:
                // Installation is checked before sp is used; the early return leaves the dialog
                // open so another platform can be chosen.
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                // Web page type is set only for the two WeChat targets; QQ, QZone and Weibo
                // receive sp as built.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                // Course and radio shares start the timer without a listener, so the timer alone
                // triggers addShare; addShare ignores radio, so a radio share sends nothing.
                if (currShareType == TYPE_SHARE_CLASS || currShareType == TYPE_SHARE_RADIO) {
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    wechat.share(sp);
                    wechatSubscribe();
                } else if (currShareType == TYPE_SHARE_VIDEO) {
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    wechat.setPlatformActionListener(this);
                    wechat.share(sp);
                    wechatSubscribe();
                } else if (currShareType == TYPE_SHARE_BANNER) {
                    // Banner, live and normal shares go out with neither a listener nor a timer,
                    // so nothing is counted or toasted for them.
                    ShareSDK.getPlatform(Wechat.NAME).share(sp);
                } else if (currShareType == TYPE_SHARE_LIVE) {
                    ShareSDK.getPlatform(Wechat.NAME).share(sp);
                } else if (currShareType == TYPE_SHARE_NORMAL) {
                    ShareSDK.getPlatform(Wechat.NAME).share(sp);
                }
                dismiss();
                break;
            case R.id.tv_wechat_circle:
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                sp.setShareType(Platform.SHARE_WEBPAGE);
                ShareSDK.getPlatform(WechatMoments.NAME).share(sp);
                // Moments counts videos and courses through the timer only.
                if (currShareType == TYPE_SHARE_VIDEO) {
                    wechatSubscribe();
                } else if (currShareType == TYPE_SHARE_CLASS) {
                    wechatSubscribe();
                }
                dismiss();
                break;
            case R.id.tv_qq:
                if (!AppInstallChecker.isQQInstalled(mContext)) {
                    ToastUtils.show("未检测到安装QQ");
                    return;
                }
                // QQ, QZone and Weibo report back through onComplete, which is where their shares
                // are counted and toasted.
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(this);
                qq.share(sp);
                dismiss();
                break;
            case R.id.tv_qzone:
                if (!AppInstallChecker.isQQInstalled(mContext)) {
                    ToastUtils.show("未检测到安装QQ");
                    return;
                }
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                qzone.setPlatformActionListener(this);
                qzone.share(sp);
                dismiss();
                break;
            case R.id.tv_weibo:
                if (!AppInstallChecker.isWeiboInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微博");
                    return;
                }
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weibo.setPlatformActionListener(this);
                weibo.share(sp);
                dismiss();
                break;
            case R.id.tv_cancel:
            case R.id.rl_dismiss:
                dismiss();
                break;
            // Only course and radio types open a poster dialog, both built from courseMode; any
            // other type just closes the sheet.
            case R.id.tv_poster:
                if (currShareType == TYPE_SHARE_CLASS)
                    new CourseShareDialog(mContext, courseMode).show();
                else if (currShareType == TYPE_SHARE_RADIO)
                    new RadioShareDialog(mContext, courseMode).show();
                dismiss();
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // For videos the local share count is raised and the model is posted on the default
        // EventBus wrapped in a TaggedValue; for courses an analytics event records the short
        // title.
        if (currShareType == TYPE_SHARE_VIDEO) {
            videoModel.shares++;
            EventBus.getDefault().post(new TaggedValue(48, -1, videoModel));
        } else if (currShareType == TYPE_SHARE_CLASS) {//分享课程
            HashMap map = new HashMap<>();
            map.put("course_title", courseMode.shorttitle);
            EventTracker.trackEventWithParams("share_course", map);
        }
        // The toast and addShare run for every type; addShare itself skips types other than video
        // and course.
        ToastUtils.show("分享成功");
        addShare();
    }

    /**
     * Errors are ignored here and cancellations below, so neither produces a toast or a count.
     */
    @Override
    public void onError(Platform platform, int action, Throwable t) {

    }

    @Override
    public void onCancel(Platform platform, int action) {

    }

    /**
     * 分享课程数据传递
     */
    public void setClassDetailData(CourseModel course) {
        currShareType = TYPE_SHARE_CLASS;
        this.courseMode = course;
        // Example: for ctype 2, id 15 and user 7 the link is curriculumshare followed by
        // "?typeId=2&cid=15&shareUser=7".
        url = Contens.getBaseInfo().curriculumshare + "?typeId=" + course.ctype + "&cid=" + course.id + "&shareUser=" + UserSession.getInstance().getUserId();

        sp = new Platform.ShareParams();
        sp.setTitle(course.title);
        sp.setText(course.shorttitle);
        sp.setImageUrl(course.imagepath);
        sp.setUrl(url);
        sp.setTitleUrl(url);
        // The poster button is hidden in landscape for courses but always shown for radio.
        tv_poster.setVisibility(isLandScape ? View.GONE : View.VISIBLE);
    }

    /**
     * 广播课程数据传递
     */
    public void setRadioDetailData(CourseModel course) {
        currShareType = TYPE_SHARE_RADIO;
        this.courseMode = course;
        url = Contens.getBaseInfo().radioshare + "?id=" + course.id;
        sp = new Platform.ShareParams();
        // A null or empty short title or synopsis falls back to course.title.
        sp.setTitle(TextUtils.isEmpty(course.shorttitle) ? course.title : course.shorttitle);
        sp.setText(TextUtils.isEmpty(course.synopsis) ? course.title : course.synopsis);
        sp.setImageUrl(course.imagepath);
        sp.setUrl(url);
        sp.setTitleUrl(url);
        tv_poster.setVisibility(View.VISIBLE);
    }

    /**
     * 各种分享页面数据传递
     */
    public void setNormalData(String title, String text, String targetUrl, String imageUrl) {
        // Generic shares keep no model, so onComplete only shows the toast for them.
        currShareType = TYPE_SHARE_NORMAL;
        sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(imageUrl);
        sp.setUrl(targetUrl);
        sp.setTitleUrl(targetUrl);
    }

    /**
     * Video shares send an empty text and the video's wap image; the link carries only the video
     * id, for example "?videoId=42".
     */
    public void setData(NewVideoModel data) {
        currShareType = TYPE_SHARE_VIDEO;
        videoModel = data;
        url = Contens.getBaseInfo().videoshare + "?videoId=" + videoModel.videoid;
        sp = new Platform.ShareParams();
        sp.setTitle(videoModel.title);
        sp.setText("");
        sp.setImageUrl(videoModel.wapimg);
        sp.setUrl(url);
        sp.setTitleUrl(url);
    }

    public void setLiveData(LiveDetailModel liveDetailModel) {
        currShareType = TYPE_SHARE_LIVE;
        // The live link is held in a local and never stored in url.
        String liveShareUrl = Contens.getBaseInfo().liveshare + "?roomid=" + liveDetailModel.roomid;

        sp = new Platform.ShareParams();
        sp.setTitle(liveDetailModel.title);
        sp.setText(liveDetailModel.introduction);
        sp.setImageUrl(liveDetailModel.warmimg);
        sp.setUrl(liveShareUrl);
        sp.setTitleUrl(liveShareUrl);
    }

    /**
     * Banner shares use the remark as both title and text and the banner's jump URL directly as
     * the link.
     */
    public void setBannerDetail(BannerModel data) {
        currShareType = TYPE_SHARE_BANNER;
        sp = new Platform.ShareParams();
        sp.setTitle(data.remark);
        sp.setText(data.remark);
        sp.setImageUrl(data.img_url);
        sp.setUrl(data.jump_url);
        sp.setTitleUrl(data.jump_url);
    }

}
