/*
 * Builds the personal-center screen: it fills a banner from an advert request and shows user
 * details, taken first from the session's cached user info and then from a fresh user-center fetch
 * on resume or pull-to-refresh. Every tap goes through one click handler, which mostly checks
 * login before opening another screen. Changing the avatar runs as a chain: album pick (request
 * 1), system crop into a fixed file (request 2), compression, then upload. The waitingPhotoResult
 * flag is set before the album opens, so the next onResume skips the reload once.
 */
package com.lansatro.pharos.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.AuditStatusActivity;
import com.lansatro.pharos.activity.CollectionRecordActivity;
import com.lansatro.pharos.activity.CreatActivitiesActivity;
import com.lansatro.pharos.activity.DailySignActivity;
import com.lansatro.pharos.activity.EditDataActivity;
import com.lansatro.pharos.activity.InviteActivity;
import com.lansatro.pharos.activity.LearnCardActivity;
import com.lansatro.pharos.activity.LecturerAuthenticationActivity;
import com.lansatro.pharos.activity.LiveCenterActivity;
import com.lansatro.pharos.activity.MyAccountActivity;
import com.lansatro.pharos.activity.MyCouponsActivity;
import com.lansatro.pharos.activity.MyTeamActivity;
import com.lansatro.pharos.activity.NoticeActivity;
import com.lansatro.pharos.activity.OrderListActivity;
import com.lansatro.pharos.activity.PublishMaterialActivity;
import com.lansatro.pharos.activity.RealNameAuthenActivity;
import com.lansatro.pharos.activity.RedPacketActivity;
import com.lansatro.pharos.activity.RefuelHomeActivity;
import com.lansatro.pharos.activity.SetActivity;
import com.lansatro.pharos.activity.StationActivity;
import com.lansatro.pharos.activity.StationDetailActivity;
import com.lansatro.pharos.activity.StudyRecordActivity;
import com.lansatro.pharos.activity.SuggestActivity;
import com.lansatro.pharos.activity.VipNewActivity;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.dialog.InviteCardDialog;
import com.lansatro.pharos.dialog.RedPacketDialog;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.model.UserCenterModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.EasyPhotosUtils;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.GlideRadiusImageLoader;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.utils.UserSession;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的个人中心
 */
public class MyFragment extends BaseFragment {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.parallax)
    ImageView parallax;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_my_user_id)
    TextView tv_my_user_id;
    @BindView(R.id.tv_un_login_desc)
    TextView tv_un_login_desc;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.tv_sing_status)
    TextView tv_sing_status;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.iv_station_img)
    ImageView iv_station_img;
    @BindView(R.id.tv_station_name)
    TextView tv_station_name;
    @BindView(R.id.sl_station)
    ShadowLayout sl_station;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.sl_banner)
    ShadowLayout sl_banner;
    @BindView(R.id.iv_tag_1)
    ImageView iv_tag_1;
    @BindView(R.id.iv_tag_2)
    ImageView iv_tag_2;
    @BindView(R.id.tv_user_level)
    TextView tv_user_level;
    @BindView(R.id.tv_live_center)
    TextView tv_live_center;
    @BindView(R.id.tv_curr_host)
    TextView tv_curr_host;

    int halfHeaderOffset = 0;
    int cappedScrollY = 0;
    /**
     * This same list instance is handed to the banner in initView, so it exists from construction
     * and is never replaced here.
     */
    List<BannerModel> bannerList = new ArrayList<>();
    /**
     * Assigned only in the logged-in fetch callback of getData; the onResume path shows cached
     * session data without touching this field.
     */
    UserCenterModel userCenterModel;

    @Override
    protected View createContentView() {
        // Inflated without a parent, so no layout params from a container are applied at this
        // point.
        return View.inflate(getActivity(), R.layout.fragment_my, null);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The superclass load runs first; the banner adverts are then requested once per loadData
        // call, independently of the user data.
        loadAdverts();
    }

    @Override
    protected void initView() {
        super.initView();
        //Banner
        banner.setImageLoader(new GlideRadiusImageLoader());
        // The banner keeps a reference to bannerList rather than a snapshot of its current
        // contents.
        banner.setImages(bannerList);
        banner.c(6);
        banner.isAutoPlay(true);
        banner.b(5000);
        refreshLayout.a(new MyFragmentRefreshListener(this));
        // The listener is given this fragment so it can reach the header views while the page
        // scrolls.
        scrollView.setOnScrollChangeListener(new MyScrollListener(this));
        //刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // getData finishes the refresh indicator in both of its branches, so every pull ends
            // whether or not the user is logged in.
            getData();
        });
    }

    /**
     * @describe 获取个人中心数据
     **/
    public void getData() {
        // Logged in, the view is filled from the fetched model; logged out, the views are reset to
        // the guest state right here, because updateUserInfo returns early on a null model and
        // never hides anything itself.
        if (UserSession.getInstance().isLoggedIn()) {
            // When logged in, the pull-to-refresh indicator is finished inside this callback,
            // after the request returns.
            UserSession.getInstance().fetchUserCenter(model -> {
                refreshLayout.finishRefresh();
                userCenterModel = model;
                // A null model here makes updateUserInfo return without changing the views, since
                // the user is logged in.
                updateUserInfo(model);
            });
        } else {
            // Guest state: this branch is the only place the tags, station card, user id, level
            // and message badge are hidden again after updateUserInfo has made them visible.
            refreshLayout.finishRefresh();
            tv_userName.setText("登录/注册");
            ImageLoadUtils.loadAvatar(iv_head, "");
            iv_tag_1.setVisibility(View.GONE);
            iv_tag_2.setVisibility(View.GONE);
            sl_station.setVisibility(View.GONE);
            tv_my_user_id.setVisibility(View.GONE);
            tv_un_login_desc.setVisibility(View.VISIBLE);
            tv_title.setText("");
            tv_user_level.setVisibility(View.GONE);
            tv_station_name.setVisibility(View.GONE);
            tv_message_count.setVisibility(View.GONE);
            tv_sing_status.setText("您今天还未签到");
        }
    }

    /**
     * ButterKnife routes every view id listed here to this one method; a view reaches a case below
     * only if its id is also in this list.
     */
    @OnClick({R.id.tv_colector, R.id.rl_station_info, R.id.tv_my_wallet, R.id.tv_invite, R.id.iv_head,
            R.id.tv_userName, R.id.tv_station_active, R.id.cl_daily_sign, R.id.tv_station_active_order,
            R.id.tv_study_record, R.id.ll_set, R.id.tv_live_center, R.id.tv_publish_material,
            R.id.tv_wisdomPost, R.id.cl_open_vip, R.id.tv_my_user_id, R.id.cl_layout, R.id.tv_my_group, R.id.tv_red_packet,
            R.id.tv_order_creat, R.id.tv_oil, R.id.tv_coupons, R.id.tv_order_list, R.id.tv_learnCard, R.id.ll_suggestion, R.id.tv_notice,
            R.id.iv_scan})
    public void onClick(View view) {
        // Most cases share one pattern: the target screen opens only when requireLogin returns
        // true; settings, the station detail and order screens, wisdomPost and tv_order_creat open
        // without that check.
        switch (view.getId()) {
            case R.id.ll_set:
                navigateTo(getActivity(), SetActivity.class);
                break;
            case R.id.cl_daily_sign://签到
                if (UserSession.getInstance().requireLogin())
                    navigateTo(activity, DailySignActivity.class);
                break;
            case R.id.tv_my_user_id://邀请卡
                if (UserSession.getInstance().requireLogin()) {
                    InviteCardDialog inviteCardDialog = new InviteCardDialog(activity);
                    inviteCardDialog.show();
                }
                break;
            case R.id.iv_head: //头像
                // The flag is set before the album starts so the onResume that follows the picker
                // returns early instead of reloading the page.
                if (UserSession.getInstance().requireLogin()) {
                    //选择头像
                    waitingPhotoResult = true;
                    // Request code 1 is what onActivityResult matches to continue with cropping.
                    EasyPhotos.createAlbum(this, true, EasyPhotosUtils.getImageEngine())
                            .setFileProviderAuthority("com.lansatro.pharos.fileprovider")
                            .start(1);
                }
                break;
            case R.id.tv_userName:   //编辑资料
            case R.id.cl_layout:
                if (UserSession.getInstance().requireLogin())
                    navigateTo(activity, EditDataActivity.class);
                break;
            case R.id.tv_my_wallet:  //我的钱包
                if (UserSession.getInstance().requireLogin())
                    navigateTo(getActivity(), MyAccountActivity.class);
                break;
            case R.id.tv_oil:  //加油站
                if (UserSession.getInstance().requireLogin())
                    startActivity(new Intent(activity, RefuelHomeActivity.class));
                break;
            case R.id.tv_coupons:  //优惠券
                if (UserSession.getInstance().requireLogin())
                    startActivity(new Intent(activity, MyCouponsActivity.class));
                break;
            case R.id.tv_learnCard:  //学习卡
                if (UserSession.getInstance().requireLogin())
                    navigateTo(activity, LearnCardActivity.class);
                break;
            case R.id.rl_station_info:
            case R.id.tv_station_active:
                // No login check here; stageid is read straight from the session's user info.
                startActivity(StationDetailActivity.createIntent(activity,
                        UserSession.getInstance().getUserInfo().stageid));
                break;
            case R.id.tv_colector: //我的收藏
                if (UserSession.getInstance().requireLogin())
                    navigateTo(activity, CollectionRecordActivity.class);
                break;
            case R.id.tv_study_record: //学习记录
                if (UserSession.getInstance().requireLogin())
                    navigateTo(activity, StudyRecordActivity.class);
                break;
            case R.id.ll_suggestion: //意见反馈
                if (UserSession.getInstance().requireLogin())
                    navigateTo(activity, SuggestActivity.class);
                break;
            case R.id.tv_order_list: //我的订单
                if (UserSession.getInstance().requireLogin())
                    navigateTo(activity, OrderListActivity.class);
                break;
            case R.id.tv_invite://邀请
                if (UserSession.getInstance().requireLogin())
                    navigateTo(activity, InviteActivity.class);
                break;
            case R.id.tv_my_group://我的团队
                if (UserSession.getInstance().requireLogin())
                    navigateTo(activity, MyTeamActivity.class);
                break;
            case R.id.cl_open_vip://开通VIP
                if (UserSession.getInstance().requireLogin())
                    navigateTo(activity, VipNewActivity.class);
                break;
            case R.id.tv_wisdomPost://智慧站点
                navigateTo(activity, StationActivity.class);
                break;
            case R.id.tv_live_center:  //直播中心
                if (UserSession.getInstance().requireLogin()) {
                    // Decision ladder: a user without real-name verification goes to the real-name
                    // screen with extra from="1" and nothing else runs. Otherwise anchorstatus
                    // picks the target: "1" lecturer authentication, "2" audit status with 16, "3"
                    // live center, "4" audit status with 32. Any other value, null included, since
                    // TextUtils.equals accepts null, opens nothing.
                    boolean ispin = UserSession.getInstance().getUserInfo().ispin;
                    String anchorstatus = UserSession.getInstance().getUserInfo().anchorstatus;
                    if (!ispin) {
                        startActivity(new Intent(activity, RealNameAuthenActivity.class)
                                .putExtra("from", "1"));
                        return;
                    }
                    if (TextUtils.equals(anchorstatus, "1"))
                        navigateTo(activity, LecturerAuthenticationActivity.class);
                    if (TextUtils.equals(anchorstatus, "2")) {
                        startActivity(AuditStatusActivity.createIntent(activity, 16));
                    }
                    if (TextUtils.equals(anchorstatus, "3"))
                        navigateTo(activity, LiveCenterActivity.class);
                    if (TextUtils.equals(anchorstatus, "4")) {
                        startActivity(AuditStatusActivity.createIntent(activity, 32));
                    }

                }
                break;
            case R.id.tv_publish_material:  //发布资料
                if (UserSession.getInstance().requireLogin())
                    startActivity(PublishMaterialActivity.createIntent(activity, UserSession.getInstance().getUserInfo().stageid));
                break;
            case R.id.tv_red_packet://红包
                if (UserSession.getInstance().requireLogin()) {
                    // The persisted flag is written before the dialog shows, so only the very
                    // first tap on this device shows the dialog; every later tap opens the red
                    // packet list, even if that first dialog was dismissed.
                    boolean isOpen = (boolean) SpUtils.get("isOpenRedPacket", false);
                    if (!isOpen) {
                        SpUtils.put("isOpenRedPacket", true);
                        RedPacketDialog packetDialog = new RedPacketDialog(activity, 1);
                        packetDialog.show();
                    } else {
                        //跳转到我的红包
                        startActivity(new Intent(activity, RedPacketActivity.class));
                    }
                }
                break;
            case R.id.tv_station_active_order:  //下单
                // Same station id source as the station detail case, but built with the order
                // variant of the intent and a true flag.
                startActivity(StationDetailActivity.createOrderIntent(activity,
                        UserSession.getInstance().getUserInfo().stageid, true));
                break;
            case R.id.tv_order_creat:   //下单
                navigateTo(activity, CreatActivitiesActivity.class);
                break;
            case R.id.tv_notice://消息通知（公告）
                if (UserSession.getInstance().requireLogin())
                    navigateTo(activity, NoticeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Set by the avatar tap and cleared by the first onResume after it; it skips exactly one
     * reload.
     */
    boolean waitingPhotoResult;
    /**
     * Written by startCrop and read when the crop result (request 2) arrives, so it must still
     * point to the crop output at that time.
     */
    File cropFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through and do nothing, leaving the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: // 头像选择回调
                    // The picker returns its selection under this extra key; only the first photo
                    // is cropped.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // 下面是裁剪逻辑
                    startCrop(resultPhotos.get(0));
                    break;
                case 2: // 裁剪图片回调
                    // The crop activity wrote its output into cropFile through EXTRA_OUTPUT, so
                    // the path is read from the field, not from the result intent.
                    compressAvatar(cropFile.getAbsolutePath());
                    break;
            }
        }
    }

    /**
     * 二维码扫描相机权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android hands back empty arrays when a permission request is interrupted, so indexing
        // [0] below would fail without this return.
        if (permissions.length == 0) {
            return;
        }
        // Only the first permission and its grant result are checked; on grant the scanner is
        // started with the same request code 100.
        if (requestCode == 100) {
            if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(activity, CaptureActivity.class), 100);
            } else {
                ToastUtils.show("请赋予相机权限");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the album picker leaves the page as it was; the crop return that follows
        // finds the flag already false and reloads normally.
        if (waitingPhotoResult) {
            waitingPhotoResult = false;
            return;
        }
        // Cached session info is shown at once, then getData replaces it; a null result makes
        // updateUserInfo return, so both branches end up the same.
        if (UserSession.getInstance().getUserInfo() != null) {
            updateUserInfo(UserSession.getInstance().getUserInfo());
        } else {
            updateUserInfo(null);
        }
        getData();
    }

    private void compressAvatar(String path) {
        File file = new File(path);
        // Compression runs with a callback that holds this fragment; when it finishes, the
        // callback reaches uploadPhoto through uploadAvatar.
        DensityUtils.compressFile(activity, file, new AvatarUploadCallback(this));
    }

    // 压缩完成后由回调调用，上传头像
    static void uploadAvatar(MyFragment fragment, String path) {
        // Static bridge so the callback can reach the package-private uploadPhoto through the
        // fragment it holds.
        fragment.uploadPhoto(path);
    }

    /**
     * @describe 动态刷新个人中心的用户信息
     **/
    public void updateUserInfo(UserCenterModel model) {
        boolean isLogin = UserSession.getInstance().isLoggedIn();

        // Both null checks return, whatever the login state; the guest layout is drawn only by
        // getData's logged-out branch.
        if (model == null && isLogin) {
            return;
        }
        if (model == null) {
            return;
        }
        // With a model but no login, the name label and avatar fall back to the guest values,
        // while the rest of the fields still come from the model.
        tv_userName.setText(isLogin ? model.name : "登录/注册");
        ImageLoadUtils.loadAvatar(iv_head, isLogin ? model.photo : "");
        iv_tag_1.setVisibility(View.VISIBLE);
        iv_tag_2.setVisibility(View.VISIBLE);
        iv_tag_1.setBackgroundResource(model.isparentchildvip ? R.mipmap.icon_vip_tag_checked_1 : R.mipmap.icon_vip_un_selected);
        iv_tag_2.setBackgroundResource(model.ismarriagevip ? R.mipmap.icon_vip_tag_checked_2 : R.mipmap.icon_vip_un_selected);
        // The station card shows only when stagestatus is exactly 2; any other value hides it.
        sl_station.setVisibility(model.stagestatus == 2 ? View.VISIBLE : View.GONE);
        tv_title.setText(model.name);
        tv_un_login_desc.setVisibility(View.GONE);
        tv_station_name.setVisibility(View.VISIBLE);
        tv_station_name.setText(model.stagename);
        // issign 0 gives the not-signed text and colour; any other value, e.g. 1, gives the
        // completed text in grey.
        tv_sing_status.setText(model.issign == 0 ? "您今天还未签到" : "今日签到已完成");
        tv_sing_status.setTextColor(ContextCompat.getColor(activity,
                model.issign == 0 ? R.color.textclore_4b : R.color.grey_1));
        ImageLoadUtils.loadImage(iv_station_img, model.stagephoto);
        tv_my_user_id.setVisibility(View.VISIBLE);
        // notifycount is a string parsed twice: "0" hides the badge, "5" shows "5", "150" shows
        // "99+"; a non-numeric value throws NumberFormatException from parseInt.
        tv_message_count.setVisibility(Integer.parseInt(model.notifycount) > 0 ? View.VISIBLE : View.GONE);
        tv_message_count.setText(Integer.parseInt(model.notifycount) > 99 ? "99+" : model.notifycount);
        // A usergroup of 0 leaves the level label exactly as it was; this method never hides it.
        if (model.usergroup != 0) {
            tv_user_level.setVisibility(View.VISIBLE);
            tv_user_level.setText(model.usergroupname);
        }
    }

    /**
     * 获取Banner图
     */
    private void loadAdverts() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", "20");
        // The request runs on the io thread and delivers to MyBannerObserver on the main thread;
        // the subscription lasts until the fragment's DESTROY event.
        RetrofitManager.getInstance()
                .getApiCourseService()
                .getAdvertList(map)
                .subscribeOn(Schedulers.io())    //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())   //请求完成后在主线程更新UI
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new MyBannerObserver(this));
    }

    /**
     * 上传头像
     */
    void uploadPhoto(String jpg) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The string passed in, the path handed over by the compression callback, is sent as the
        // photo field.
        map.put("photo", jpg);
        // Bound to DESTROY_VIEW, earlier than the banner's DESTROY, so a response arriving after
        // the view is torn down is dropped.
        RetrofitManager.getInstance()
                .getUserCenterService()
                .updUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new MyFragmentEmptyObserver(this));
    }

    /**
     * 裁剪图片
     */
    private void startCrop(Photo photo) {
        // One fixed file at the external storage root is reused for every crop, and each crop
        // overwrites it. A failed createNewFile is logged and shown to the user, and no crop
        // intent is sent.
        cropFile = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_.jpg");
        if (!cropFile.exists()) {
            try {
                cropFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("无法创建裁剪文件");
                return;
            }
        }
        // A file Uri to the crop target, handed to the crop activity as EXTRA_OUTPUT.
        Uri destinationUri = Uri.fromFile(cropFile);

        Uri originUri = photo.uri;

        // The crop asks for a square (640:640 aspect) scaled to 640x640 pixels and written as JPEG
        // into cropFile; return-data false keeps the bitmap out of the result intent, so the
        // result is read from the file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(originUri, "image/*");
        intent.putExtra("aspectX", 640);
        intent.putExtra("aspectY", 640);
        intent.putExtra("outputX", 640);
        intent.putExtra("outputY", 640);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // A chooser lets the user pick which app handles the crop; request code 2 leads back to
        // compressAvatar in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "裁剪图片"), 2);
    }
}
