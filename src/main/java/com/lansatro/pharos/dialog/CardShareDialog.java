/*
 * Shows a daily check-in card built from a DailySignModel and lets the user share it as an image
 * to WeChat, WeChat Moments, QQ or Weibo, or save it to storage. initView fills in the card's
 * date, user name, check-in streak, QR code, avatar, lunar date and weekday, then initData fetches
 * a background picture in the background. Before acting on a button, each click captures
 * ll_card_layout into the shared ShareParams, so the image matches what is on screen at that
 * moment. The dialog registers itself as the ShareSDK listener and closes on every share outcome.
 */
package com.lansatro.pharos.dialog;

import android.Manifest;
import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.DailySignModel;
import com.lansatro.pharos.model.EveryDayOneWordModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.AccountFormatter;
import com.lansatro.pharos.utils.AppInstallChecker;
import com.lansatro.pharos.utils.BitmapSaver;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.utils.LunarCalendar;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CardShareDialog extends BaseDialog implements PlatformActionListener {
    /**
     * Each view field is assigned by CardShareDialog_ViewBinding from the dialog's view tree and
     * set back to null when that binding is unbound.
     */
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_sign_days)
    TextView tv_sign_days;
    @BindView(R.id.tv_luna_calender)
    TextView tv_luna_calender;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.ll_card_layout)
    LinearLayout ll_card_layout;


    /**
     * Created once in the constructor and reused by every share; onClick overwrites its image data
     * on each click.
     */
    Platform.ShareParams sp;

    /**
     * Supplies nowtime, username and continuesign for the card text, so it must be non-null before
     * initView runs.
     */
    private DailySignModel dailySignModel;

    public CardShareDialog(@NonNull Context context, DailySignModel dailySignModel) {
        super(context);
        this.dailySignModel = dailySignModel;

        sp = new Platform.ShareParams();
        // The share type is fixed here for all four platforms; only the image data changes later,
        // in onClick.
        sp.setShareType(2);

    }


    /**
     * Requests the list with type "10" on the IO thread and handles the reply on the main thread,
     * where the first entry's imgpath is loaded into iv_img with a center crop.
     */
    private void initData() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", "10");
        RetrofitManager.getInstance().getApiCourseService()
                .getAnaList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GlobalListModel<EveryDayOneWordModel>>() {
                    @Override
                    public void success(GlobalListModel<EveryDayOneWordModel> listModelBaseModel) {
                        // A null or empty list leaves iv_img as the layout draws it.
                        if (listModelBaseModel.data != null && !listModelBaseModel.data.isEmpty()) {
                            Glide.with(mContext)
                                    .load(listModelBaseModel.data.get(0).imgpath)
                                    .centerCrop()
                                    .into(iv_img);
                        }
                    }

                    // Failures are ignored, so the card simply shows no fetched background.
                    @Override
                    public void error(NetException.ResponseException exception) {}
                });
    }

    @Override
    protected void initView(View view) {
        // nowtime needs at least three dash-separated parts: a value shaped yyyy-MM-dd splits into
        // three and shows as MM/dd, while fewer parts throw ArrayIndexOutOfBoundsException.
        String[] strs = dailySignModel.nowtime.split("-");
        tv_date.setText(strs[1] + "/" + strs[2]);
        tv_user_name.setText("我是" + dailySignModel.username);
        tv_sign_days.setText("在示例应用坚持打卡" + dailySignModel.continuesign + "天");

        // The QR code encodes the base invite link with the current user id appended as the
        // fromuserid query parameter, drawn as a square 60 dp wide and converted to pixels for
        // this screen's density.
        iv_qr_code.setImageBitmap(CodeUtils.createImage(
                Contens.getBaseInfo().inviteuser + "?fromuserid=" + UserSession.getInstance().getUserId(),
                DensityUtils.dp2px(mContext, 60),
                DensityUtils.dp2px(mContext, 60),
                null
        ));

        ImageLoadUtils.loadImage(iv_avatar, UserSession.getInstance().getUserInfo().photo);

        // The lunar date is for the current moment and is shown as LunarCalendar's toString
        // output.
        LunarCalendar lunarCalendar = new LunarCalendar(Calendar.getInstance());
        tv_luna_calender.setText(lunarCalendar.toString());

        // Started after the synchronous fields are set; the picture arrives later, on the main
        // thread.
        initData();

        // DAY_OF_WEEK is always one of the seven constants below, so every value hits a case and
        // tv_week is always set.
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                tv_week.setText("星期日");
                break;
            case Calendar.MONDAY:
                tv_week.setText("星期一");
                break;
            case Calendar.TUESDAY:
                tv_week.setText("星期二");
                break;
            case Calendar.WEDNESDAY:
                tv_week.setText("星期三");
                break;
            case Calendar.THURSDAY:
                tv_week.setText("星期四");
                break;
            case Calendar.FRIDAY:
                tv_week.setText("星期五");
                break;
            case Calendar.SATURDAY:
                tv_week.setText("星期六");
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.dialog_card_share;
    }


    @OnClick({R.id.tv_wechat, R.id.tv_wechat_circle, R.id.tv_qq, R.id.tv_weibo, R.id.tv_save, R.id.tv_cancel})
    public void onClick(View v) {
        // The capture runs before the double-click guard, so even an ignored click refreshes the
        // share image.
        sp.setImageData(AccountFormatter.captureView(ll_card_layout));
        // Returns early when BaseDialog's doubleClick() reports a repeat.
        if (doubleClick()) {return;}

        switch (v.getId()) {
            case R.id.tv_edit:
                KeyboardUtils.showKeyboard(mContext);
                break;
            case R.id.tv_save:
                // Saving asks for both storage permissions first. Only when they are granted is
                // the card captured again, written by BitmapSaver, and the dialog closed; on
                // denial a toast asks the user to enable them and the dialog stays open.
                Acp.getInstance(mContext)
                        .request(new AcpOptions.Builder()
                                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .build(),
                                new AcpListener() {
                                    @Override
                                    public void onGranted() {
                                        BitmapSaver.saveBitmap(mContext, AccountFormatter.captureView(ll_card_layout), true);
                                        dismiss();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions) {
                                        ToastUtils.show("请您开启权限");
                                    }
                                });
                break;
            case R.id.tv_wechat://微信好友
                // If the app is missing, a toast is shown and the method returns without
                // dismissing, so the user can pick another target.
                if (!AppInstallChecker.isWeChatInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                // Each share target registers this dialog as its listener, so the result reaches
                // onComplete, onError or onCancel below.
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
            case R.id.tv_qq://QQ好友
                if (!AppInstallChecker.isQQInstalled(mContext)) {
                    ToastUtils.show("未检测到安装QQ");
                    return;
                }
                Platform mQQShare = ShareSDK.getPlatform(QQ.NAME);
                mQQShare.setPlatformActionListener(this); // 设置分享事件回调
                // 执行分享
                mQQShare.share(sp);

                break;
            case R.id.tv_weibo://微博
                if (!AppInstallChecker.isWeiboInstalled(mContext)) {
                    ToastUtils.show("未检测到安装微博");
                    return;
                }
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weibo.setPlatformActionListener(this); // 设置分享事件回调
                // 执行分享
                weibo.share(sp);

                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Every share outcome, whether success, error or cancel, ends by closing the dialog.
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
