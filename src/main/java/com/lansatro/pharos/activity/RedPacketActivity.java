/*
 * Drives a red-envelope campaign page. onCreate sets up the title-bar links, share parameters and
 * views, then loadData sends three independent requests: a banner ad list, the envelope detail and
 * a recommended class list. Each is subscribed only until the activity is destroyed, and
 * pull-to-refresh sends the same three again. Most actions read the envelope detail kept in
 * redEnvelopeDetail: the invite buttons, withdraw and back handling all check it first.
 * loadMoreRecords pages invite records locally, six per page, from allRecords into displayRecords.
 */
package com.lansatro.pharos.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.NewCommonClassAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.RedPacketCardDialog;
import com.lansatro.pharos.dialog.RedPacketCardShareDialog;
import com.lansatro.pharos.dialog.RedPacketDialog;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.model.RedEnvelopeCashFakeModel;
import com.lansatro.pharos.model.RedEnvelopeDetailModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.GlideRadiusImageLoader;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.FormatUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.AppInstallChecker;
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.view.SpanText;
import com.lansatro.pharos.view.recyclerview.AutoScrollRecyclerView;
import com.youth.banner.Banner;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * PlatformActionListener is implemented, but all three of its callbacks have empty bodies, so
 * share results reported through it have no effect here.
 */
public class RedPacketActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;
    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;
    @BindView(R.id.tv_tip_2)
    TextView tv_tip_2;
    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.tv_last_time)
    TextView tv_last_time;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rv_record)
    RecyclerView rv_record;
    @BindView(R.id.rv_scroll)
    AutoScrollRecyclerView rv_scroll;
    @BindView(R.id.rv_class)
    RecyclerView rv_class;
    @BindView(R.id.nest_scroll_view)
    NestedScrollView nest_scroll_view;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;

    /**
     * Disposed in onDestroy if it is still live.
     */
    Disposable disposable;
    List<RedEnvelopeCashFakeModel> displayRecords = new ArrayList<>();  //当前展示的记录
    List<RedEnvelopeCashFakeModel> cashRecords = new ArrayList<>();
    List<BannerModel> bannerList = new ArrayList<>();
    RedPacketRecordAdapter recordAdapter;
    RedPacketRecordAdapter cashAdapter;
    List<RedEnvelopeCashFakeModel> allRecords = new ArrayList<>();  //所有记录
    /**
     * Backing list for classAdapter, shown in a two-column grid.
     */
    ArrayList<NewItemModel> classItems = new ArrayList<>();

    RedPacketDialog redPacketDialog;
    /**
     * Null until loaded. The click cases that use it and withdraw return early while it is null,
     * and onBackPressed then falls through to normal back handling.
     */
    RedEnvelopeDetailModel redEnvelopeDetail;
    String resultText;

    NewCommonClassAdapter classAdapter;


    /**
     * Number of six-record pages that loadMoreRecords steps through; a currentPage at or past this
     * value wraps back to the first page.
     */
    int totalPages;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet);
        setTitleText("天天领红包");
        view_please_holder.setVisibility(View.VISIBLE);
        adjustStatusBarPlaceholder();
        setLeftIcon(R.mipmap.icon_back_white,view -> onBackPressed());
        tv_right_text.setTextSize(14);
        //设置右上角文字点击
        tv_right_text.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the text 规则 | 记录 with a clickable span set after each label. The
        // LinkMovementMethod set above is what lets a TextView pass taps to ClickableSpans.
        SpanText.Builder builder = SpanText.create("");
        builder.append("规则");
        builder.setClickableSpan(new RedPacketRuleSpan(this));
        builder.append(" | ");
        builder.append("记录");
        builder.setClickableSpan(new RedPacketRecordSpan(this));
        builder.into(tv_right_text);
        //分享参数
        shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        initViews();
        loadData();
    }
    /**
     * One handler for the six bound views. The cases that need redEnvelopeDetail return silently
     * until it has loaded.
     */
    @OnClick({R.id.tv_tab_1,R.id.tv_tab_2,R.id.tv_withdraw,R.id.iv_invite_wechat,R.id.iv_invite_wechat_circle,
            R.id.iv_to_top})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.iv_invite_wechat:{

                if (redEnvelopeDetail == null)return;

                RedPacketDialog inviteDialog = new RedPacketDialog(currentActivity,2);
                inviteDialog.setData(redEnvelopeDetail);
                inviteDialog.show();
                //分享完成后，每天展示一次邀请卡片
                inviteDialog.addOnShareCompleteListener(() -> {
                    // The stored yyyy-MM-dd string is compared with today's. Only a different
                    // value shows the card, and today's date is then saved, so later shares on the
                    // same day skip it.
                    String lastShowDate = (String) SpUtils.get("red_packet_show", ""); //上次年月日
                    String currentDate = TimeFormatUtil.formatDate(System.currentTimeMillis(),"yyyy-MM-dd");
                    if (!TextUtils.equals(lastShowDate,currentDate)){
                        //展示
                        RedPacketCardDialog dialog = new RedPacketCardDialog(currentActivity,redEnvelopeDetail.inviteimgsrc);
                        dialog.show();
                        //保存年月日
                        SpUtils.put("red_packet_show",TimeFormatUtil.formatDate(System.currentTimeMillis(),"yyyy-MM-dd"));
                    }
                });
                break;
            }

            //弹出分享卡片
            case R.id.iv_invite_wechat_circle:
                //未安装微信
                if (!AppInstallChecker.isWeChatInstalled(currentActivity)){
                    ToastUtils.show("未检测到安装微信");
                    return;
                }

                // The WeChat check comes first, so without WeChat the toast appears even before
                // the detail has loaded.
                if (redEnvelopeDetail == null)return;
                //弹出自定义的dialog
                RedPacketCardShareDialog shareDialog = new RedPacketCardShareDialog();
                // Values reach the dialog through setArguments. The same redpassword value goes
                // under both the password and redpassword keys.
                Bundle args = new Bundle();
                args.putString("password",redEnvelopeDetail.redpassword);
                args.putString("ttitle",redEnvelopeDetail.ttitle);
                args.putString("subtitle",redEnvelopeDetail.subtitle);
                args.putString("imgsrc",redEnvelopeDetail.imgsrc);
                args.putString("redpassword",redEnvelopeDetail.redpassword);
                shareDialog.setArguments(args);
                shareDialog.show(getSupportFragmentManager(),"RedPacketCardShareDialog");
                break;

            case R.id.iv_to_top:{
                // Scrolling the NestedScrollView alone would leave a collapsed app bar collapsed.
                // So the AppBarLayout behavior offset is first reset to 0, its fully expanded
                // position. The instanceof check skips this when the layout uses another behavior.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if(behavior instanceof AppBarLayout.Behavior){
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                    if(topAndBottomOffset!=0){
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
                nest_scroll_view.smoothScrollTo(0,0);

                break;
            }

            case R.id.tv_tab_1:{
                //已经选中，不做事
                if (tv_tab_1.isSelected())return;

                // Tab 1 shows the invite record list and hides the auto-scrolling list; tab 2 does
                // the reverse. The two selected states are always set opposite to each other.
                tv_tab_2.setSelected(false);
                tv_tab_1.setSelected(true);
                rv_record.setVisibility(View.VISIBLE);
                rv_scroll.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_tab_2:{
                //已经选中，不做事
                if (tv_tab_2.isSelected())return;
                tv_tab_1.setSelected(false);
                tv_tab_2.setSelected(true);

                rv_record.setVisibility(View.GONE);
                rv_scroll.setVisibility(View.VISIBLE);
                break;
            }

            case R.id.tv_withdraw:{
                withdraw();
                break;
            }

        }
    }
    final void requestAlipaySign(){
        RetrofitManager.getInstance().getApiRedEnvelopeService().getAlipaySign()
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new AlipayAuthObserver(this));
    }
    /**
     * Also runs as the pull-to-refresh handler, so each refresh resends all three requests.
     * bindUntilEvent ends each stream at DESTROY, so no further items reach the observers after
     * the activity is destroyed.
     */
    final void loadData(){


        //中间banner图
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", "22");
        // This request sets its schedulers directly, with the network call on io and results on
        // the main thread, rather than through applySchedulers.
        RetrofitManager.getInstance().getApiCourseService().getAdvertList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new RedPacketBannerObserver(this));
        //红包详情
        RetrofitManager.getInstance().getApiRedEnvelopeService().redEnvelopeDetails()
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new RedPacketObserver(this));
        //底部内容，分类
        RetrofitManager.getInstance().getApiHomePageService().getRedEnvelopeRec()
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new RedPacketListObserver(this));
    }
    /**
     * Reads redEnvelopeDetail.redpassword with no null check, so it may only run after the detail
     * has loaded. It asks for up to 500 records of page pageNum, then requests the separate cash
     * list for the ticker.
     */
    final void loadRecords(){
        //红包记录
        ArrayMap<String,Object> cashMap = new ArrayMap<>();
        cashMap.put("password",redEnvelopeDetail.redpassword);
        cashMap.put("pageIndex",pageNum);
        cashMap.put("pageSize",500);
        RetrofitManager.getInstance().getApiRedEnvelopeService().getRedEnvelopeList(cashMap)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new RedPacketRecordObserver(this));

        //假数据，类似现金提现数据
        RetrofitManager.getInstance().getApiRedEnvelopeService().getRedEnvelopeCashFakeList()
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new RedPacketCashTickerObserver(this));

        // Marks tab 1 selected without changing list visibility. A later tap on tab 1 therefore
        // hits the early return in onClick.
        tv_tab_1.setSelected(true);

    }
    Platform.ShareParams shareParams;   //分享参数
    private void initViews(){
        //中间Banner数据设置
        banner.setImageLoader(new GlideRadiusImageLoader());
        banner.setImages(bannerList);
        banner.c(6);
        banner.isAutoPlay(true);
        banner.b(5000);

        //刷新监听
        srl_refresh.setOnRefreshListener(refreshLayout -> loadData());

        // Mode 1 makes rows show invitemoney and slogan. The adapter is built over displayRecords,
        // which loadMoreRecords edits in place before calling notifyDataSetChanged.
        recordAdapter = new RedPacketRecordAdapter(displayRecords,1);
        recordAdapter.setEmptyView(createEmptyView("暂无记录",R.mipmap.icon_empty_4));
        footerView = LayoutInflater.from(currentActivity).inflate(R.layout.footer_load_more,null);
        loadMoreText = footerView.findViewById(R.id.tv_text);
        // currentPage is advanced before the call. loadMoreRecords therefore gets the index of the
        // page to add, or one past the last page, which makes it wrap to the first.
        footerView.setOnClickListener((view) -> {
            currentPage++;
            loadMoreRecords();
        });

        rv_record.setLayoutManager(new LinearLayoutManager(currentActivity));
        rv_record.setAdapter(recordAdapter);

        classAdapter = new NewCommonClassAdapter(currentActivity,classItems,false);
        rv_class.setLayoutManager(new GridLayoutManager(currentActivity,2));
        rv_class.setAdapter(classAdapter);
    }

    /**
     * Zero-based index of the last page appended to displayRecords; loadMoreRecords resets it to 0
     * once it reaches totalPages.
     */
    int currentPage = 0;
    TextView loadMoreText;
    View footerView;
    /**
     * Appends page currentPage, records currentPage*6 up to but not including (currentPage+1)*6,
     * to the rows already shown, so the list grows. The footer reads 收起 once that page is the
     * last. Example with 15 records and totalPages 3: one tap sets currentPage to 1 and adds rows
     * 6 to 11 (12 shown). A second tap sets it to 2, adds rows 12 to 14 and shows 收起. A third tap
     * sets it to 3, which is not below 3, so the list is cut back to rows 0 to 5.
     */
    final void loadMoreRecords(){
        //currentPage小于总页数
        if (currentPage < totalPages){

            //是否是最后一页
            int lastPosition = totalPages - 1;
            if (currentPage == lastPosition){
                loadMoreText.setText("收起");
                loadMoreText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_load_more_top,0);
            }else {

                loadMoreText.setText("获取更多数据");
                loadMoreText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_load_more_bottom,0);
            }
            // Scans every record but keeps only those inside the page window. A page that starts
            // past the end of allRecords adds nothing.
            for (int i = 0;i<allRecords.size();i++){
                //6个一页
                if (i>=currentPage*6 && i<(currentPage + 1)*6)
                    displayRecords.add(allRecords.get(i));
            }

            recordAdapter.notifyDataSetChanged();
        //当前页超过最大页数——currentPage = 0
        }else {
            // Resetting to 0 before the loop makes the window rows 0 to 5, the first page.
            currentPage = 0;
            displayRecords.clear();

            for (int i = 0;i<allRecords.size();i++){
                //6个一页
                if (i>=currentPage*6 && i<(currentPage + 1)*6)
                    displayRecords.add(allRecords.get(i));
            }
            recordAdapter.notifyDataSetChanged();
            loadMoreText.setText("获取更多数据");
            loadMoreText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_load_more_bottom,0);
        }

    }
    /**
     * One row layout for two kinds of record. Mode 1 shows invitemoney and slogan, and any other
     * mode shows amount and message. Avatar, name and the + ... 元 money text are the same for
     * both.
     */
    class RedPacketRecordAdapter extends BaseQuickAdapter<RedEnvelopeCashFakeModel,BaseViewHolder> {

        int mode;

        public RedPacketRecordAdapter(@Nullable List<RedEnvelopeCashFakeModel> data,int mode) {
            super(R.layout.item_red_packet_record, data);
            this.mode = mode;
        }

        @Override
        protected void convert(BaseViewHolder helper, RedEnvelopeCashFakeModel item) {
            ImageView iv_avatar = helper.getView(R.id.iv_avatar);
            ImageLoadUtils.loadImage(iv_avatar,item.userimg);


            if (mode == 1){
                //邀请记录
                helper.setText(R.id.tv_name,item.username)
                        .setText(R.id.tv_money,"+"+FormatUtils.format(item.invitemoney)+"元")
                        .setText(R.id.tv_slogan,item.slogan);
            }else {
                //现金提现数据
                helper.setText(R.id.tv_name,item.username)
                        .setText(R.id.tv_money,"+"+FormatUtils.format(item.amount)+"元")
                        .setText(R.id.tv_slogan,item.message);
            }

        }
    }
 
    @Override
    public void onDestroy() {
        // Disposes the held subscription if it is still live, before super.onDestroy. The request
        // streams are ended separately by their DESTROY binding.
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The toolbar back icon also calls this method. So both back paths show the mode 5 dialog and
     * stay on the page while the loaded detail has iscondition false. Before the detail loads,
     * back works normally.
     */
    @Override
    public void onBackPressed() {
        //条件未满足时提示弹窗
        if (redEnvelopeDetail != null && !redEnvelopeDetail.iscondition){
            RedPacketDialog dialog = new RedPacketDialog(currentActivity,5);
            dialog.setData(redEnvelopeDetail);
            dialog.show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * withdraw calls this only after all of its checks pass. The user's choice goes to
     * RedPacketCashListener.
     */
    final void confirmWithdraw(){
        DialogUtil.showTwoButtonDialog(currentActivity,"要提现活动现金吗？",
                "取消","确定",new RedPacketCashListener(this));
    }

    /**
     * Checks run in a fixed order, and the first that fails shows its prompt and returns: detail
     * loaded, condition met (mode 4 dialog), real-name verified, Alipay bound. A user lacking both
     * verification and an Alipay binding sees the verification prompt first. Only when every check
     * passes is the confirm dialog shown.
     */
    final void withdraw(){
        if (redEnvelopeDetail == null)return;
        //条件未满足
        if (!redEnvelopeDetail.iscondition){
            RedPacketDialog dialog = new RedPacketDialog(currentActivity,4);
            dialog.setData(redEnvelopeDetail);
            dialog.show();
            return;
        }

        //未实名认证
        if (!UserSession.getInstance().getUserInfo().ispin){
            DialogUtil.showTwoButtonDialog(currentActivity,"您未实名认证",
                    "取消","去认证",
                    new RedPacketRealNameAuthListener(this));
            return;
        }
        //未绑定支付宝
        if (!UserSession.getInstance().getUserInfo().isbindalipay){
            DialogUtil.showTwoButtonDialog(currentActivity,"您未绑定支付宝",
                    "取消","确定",
                    new RedPacketRightClickListener(this));

            return;
        }
        //确定提现
        confirmWithdraw();
    }

    @Override
    public void onCancel(Platform platform, int action) {

    }

    @Override
    public void onComplete(Platform platform, int action, final HashMap<String, Object> result) {

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }

    /**
     * Asks the package manager whether any activity can handle a VIEW intent for the alipays
     * scheme. A non-null component means one can, and that is taken to mean Alipay is installed.
     */
    boolean isAlipayInstalled(Context context){
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
