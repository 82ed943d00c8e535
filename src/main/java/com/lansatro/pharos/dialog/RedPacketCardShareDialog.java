/*
 * A full-screen, bottom-anchored dialog that lets the user page through share cards and share or
 * save the one on screen. When the view is created it reads the arguments, wires the buttons and
 * requests a banner list. Each banner becomes a card fragment holding its image and a QR link
 * built from the password, plus one dot in the index row. The pager keeps layoutView pointing at
 * the selected card, and every share or save first captures that view into bitmap and shareParams.
 * The QQ branch instead replaces shareParams with a link share built from the other arguments.
 */
package com.lansatro.pharos.dialog;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.fragment.RedPacketCardFragment;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.AccountFormatter;
import com.lansatro.pharos.utils.AppInstallChecker;
import com.lansatro.pharos.utils.BitmapSaver;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.transformer.ZoomPageTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedPacketCardShareDialog extends DialogFragment implements PlatformActionListener, View.OnClickListener {
    ViewPager view_pager;
    LinearLayout ll_index;

    /**
     * Holds one card fragment per banner, in the order the server sent them; index i matches page
     * i in the pager and dot i in ll_index.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Appended to the QR base link in each card's arguments.
     */
    String password;
    /**
     * Created in initView, given the captured image by setImage and replaced by the QQ branch; the
     * WeChat, Moments and Weibo branches share whatever it holds.
     */
    Platform.ShareParams shareParams;
    /**
     * Holds the most recent capture, which the save branch writes to storage.
     */
    Bitmap bitmap;

    /**
     * The selected card's view, set by the pager listener and by initViewPager, and read by
     * setImage.
     */
    View layoutView;

    /**
     * This field and the three after it come from the arguments and are used only by the QQ link
     * share.
     */
    String redpassword;
    String ttitle;
    String subtitle;
    String imgsrc;

    /**
     * A network error closes the dialog. With null or empty data the method returns before an
     * adapter is set and before any dots are removed.
     */
    private void getData() {
        ArrayMap<String, Object> mapParams = new ArrayMap<>();
        mapParams.put("type", "21");
        // The request runs on an IO thread and the callbacks run on the main thread, because they
        // touch views.
        RetrofitManager.getInstance().getApiCourseService().getAdvertList(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GlobalListModel<BannerModel>>() {
                    @Override
                    public void success(GlobalListModel<BannerModel> response) {
                        // A dialog dismissed before the reply has no activity to build cards in.
                        if (!isAdded() || response.data == null || response.data.size() == 0) return;
                        // Clears any existing dots before one is added per banner, so the dot
                        // count equals the card count.
                        ll_index.removeAllViews();
                        for (int i = 0; i < response.data.size(); i++) {
                            Fragment fragment = new RedPacketCardFragment();
                            Bundle bundle = new Bundle();

                            bundle.putString("url", response.data.get(i).img_url);
                            // For example, password abc gives the base QR link followed by
                            // ?password=abc.
                            bundle.putString("qr_url",
                                    Contens.getBaseInfo().hbqrcode+"?password="+password);

                            fragment.setArguments(bundle);

                            fragmentList.add(fragment);

                            // Each dot is a 6 dp square with a 6 dp left gap; the margin is set on
                            // the same params object the view already holds.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    DensityUtils.dp2px(getActivity(), 6.0F),
                                    DensityUtils.dp2px(getActivity(), 6.0F));

                            View view = new View(getActivity());
                            view.setLayoutParams(layoutParams);
                            // The selector drawable reflects the selected state, which
                            // onPageSelected toggles.
                            view.setBackgroundResource(R.drawable.selector_view_index_2);
                            layoutParams.leftMargin = DensityUtils.dp2px(getActivity(), 6.0F);
                            ll_index.addView(view);
                        }
                        // The adapter is attached only after every fragment has been added to the
                        // list.
                        initViewPager();
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        // Without cards there is nothing to share or save.
                        if (!isAdded()) return;
                        ToastUtils.show("请求失败");
                        dismiss();
                    }
                });
    }

    private void initViewPager() {
        // The child fragment manager ties the card fragments to this dialog's lifecycle.
        view_pager.setAdapter(new FragmentListStatePagerAdapter(getChildFragmentManager(), fragmentList));
        view_pager.setPageTransformer(false, new ZoomPageTransformer());
        view_pager.setPageMargin(80);
        // Keeps up to three pages on each side of the current page attached.
        view_pager.setOffscreenPageLimit(3);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the dot at the selected index is marked; for example, selecting page 2 of 4
                // sets dot 2 selected and dots 0, 1 and 3 unselected.
                for (int i = 0; i < ll_index.getChildCount(); i++) {
                    View view = ll_index.getChildAt(i);
                    if (view != null) {
                        view.setSelected(position == i);
                    }
                }
                // Tracks the selected card so the next share or save captures what the user sees.
                layoutView = ((RedPacketCardFragment)fragmentList.get(position)).getCardView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected is not fired for the initial page, so the first dot and the first card
        // are set here directly.
        if (ll_index.getChildCount() > 0) {
            ll_index.getChildAt(0).setSelected(true);
            layoutView = ((RedPacketCardFragment)fragmentList.get(0)).getCardView();
        }
    }

    private void setImage() {
        // Renders layoutView into a bitmap; the BitmapDrawable wrapper returns the same bitmap it
        // was given.
        Bitmap bitmap = AccountFormatter.captureView(layoutView);
        this.bitmap = new BitmapDrawable(getActivity().getResources(), bitmap).getBitmap();
        // The image goes into whichever params object the field holds at this moment.
        shareParams.setImageData(this.bitmap);
    }

    protected void initView(View view) {
        view_pager = view.findViewById(R.id.view_pager);
        ll_index = view.findViewById(R.id.ll_index);
        view.findViewById(R.id.tv_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_wechat_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_weibo).setOnClickListener(this);
        view.findViewById(R.id.tv_save).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);

        // Created before getData so that the share buttons have params even before any cards load.
        shareParams = new Platform.ShareParams();
        shareParams.setShareType(2);

        // Runs once per view creation and fills the card list asynchronously.
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wechat:
                // Each share target first checks that its app is installed and returns without
                // capturing if it is not.
                if (!AppInstallChecker.isWeChatInstalled(getActivity())) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                // The capture happens on click, so the shared image is the card on screen now.
                setImage();
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(this);
                wechat.share(shareParams);
                break;

            case R.id.tv_wechat_circle:
                if (!AppInstallChecker.isWeChatInstalled(getActivity())) {
                    ToastUtils.show("未检测到安装微信");
                    return;
                }
                setImage();
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMoments.setPlatformActionListener(this);
                wechatMoments.share(shareParams);
                break;

            case R.id.tv_qq:
                if (!AppInstallChecker.isQQInstalled(getActivity())) {
                    ToastUtils.show("未检测到安装QQ");
                    return;
                }
                setImage();

                // For example, redpassword xyz gives the invite base link followed by
                // ?password=xyz, used as both the url and the title url.
                String url = Contens.getBaseInfo().hbinvitelink+"?password="+redpassword;
                // New params carrying a link, title, text and image URL replace the field and stay
                // there for later clicks.
                shareParams = new Platform.ShareParams();
                shareParams.setShareType(4);
                shareParams.setTitle(ttitle);
                shareParams.setText(subtitle);
                shareParams.setImageUrl(imgsrc);
                shareParams.setUrl(url);
                shareParams.setTitleUrl(url);
                Platform qQ = ShareSDK.getPlatform(QQ.NAME);
                qQ.setPlatformActionListener(this);
                qQ.share(shareParams);
                break;

            case R.id.tv_weibo:
                if (!AppInstallChecker.isWeiboInstalled(getActivity())) {
                    ToastUtils.show("未检测到安装微博");
                    return;
                }
                setImage();
                Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                sinaWeibo.setPlatformActionListener(this);
                sinaWeibo.share(shareParams);
                break;

            case R.id.tv_save:
                // Saving needs storage read and write permission; a denial leaves the dialog open
                // and shows a toast.
                Acp.getInstance(getActivity()).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The card showing now is captured, whatever an earlier share captured.
                        setImage();
                        BitmapSaver.saveBitmap(getActivity(), bitmap, true);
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
     * Share results are ignored: completion, error and cancel all leave the dialog as it is.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {

    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {

    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //不使用系统默认dialog
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);

        // Drops the title bar from the dialog window before any content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Arguments must be supplied, or this line throws; password feeds the card QR links and
        // the other four values feed the QQ share.
        this.password = getArguments().getString("password");
        this.ttitle = getArguments().getString("ttitle");
        this.subtitle = getArguments().getString("subtitle");
        this.imgsrc = getArguments().getString("imgsrc");
        this.redpassword = getArguments().getString("redpassword");

        // Inflated without attaching to container, because the dialog adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.dialog_red_package_card_share, container, false);
        initView(view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //设置dialog背景为透明（代理或布局背景显示为dialog背景，所以设置透明即可）
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        //获取屏幕参数
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Bottom gravity with MATCH_PARENT width and height makes the window fill the screen; this
        // is applied in onStart, once the dialog window exists.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(attributes);
    }
}
