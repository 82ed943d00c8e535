/*
 * Lists gas stations near the user's location and opens navigation or a station detail screen.
 * onCreate builds the views, then calls checkLocationPermission. That method asks for any missing
 * location permission or, with both granted and location enabled, calls requestLocation.
 * requestLocation reads the last known fix, converts it with CoordinateUtils, shows the address
 * and calls loadStationList, whose result refills the stations list that GasStationAdapter draws.
 * onResume calls requestLocation directly, and tapping a station queries its price before opening
 * the detail screen. An app-bar offset listener switches the header between an expanded form and a
 * compact title-bar form.
 */
package com.lansatro.pharos.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.SelectorDistancePop;
import com.lansatro.pharos.dialog.SelectorOilNumberPop;
import com.lansatro.pharos.model.OilStationListModel;
import com.lansatro.pharos.net.Constant;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.AccountFormatter;
import com.lansatro.pharos.utils.CoordinateUtils;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.LocationUtils;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class RefuelHomeActivity extends BaseActivity implements PopupWindow.OnDismissListener {

    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.coll_tool_bar)
    CollapsingToolbarLayout coll_tool_bar;
    @BindView(R.id.ll_container_selector)
    LinearLayout ll_container_selector;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_oil)
    TextView tv_oil;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.smRefresh)
    SmartRefreshLayout smRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Shared backing list: the adapter is built over this same instance, so loadStationList clears
     * and refills it in place and then notifies the adapter instead of replacing the list.
     */
    private List<OilStationListModel.ResultBean> stations = new ArrayList<>();
    private GasStationAdapter stationAdapter;
    View emptyView;
    private SelectorOilNumberPop oilNumberPop;
    private SelectorDistancePop distancePop;
    private double latitude, longitude;
    /**
     * Prebuilt empty views that are swapped in as the adapter's empty view depending on why there
     * is nothing to list.
     */
    private View noPermissionView, locationFailedView;
    /**
     * Filter values sent with every station query; oilNo is also handed to the detail screen.
     */
    String oilNo = "92", oilType = "51";
    /**
     * Start selections handed to each pop-up when it is first built; oilTypeIndex also goes to the
     * detail screen.
     */
    int oilTypeIndex = 1, oilNumberIndex = 1, distanceIndex = 4;

    @OnClick({R.id.iv_avatar, R.id.tv_name, R.id.ll_OilType, R.id.ll_distance, R.id.tv_location})
    public void onClick(View view) {
        switch (view.getId()) {
            // No break here, so a tap on the avatar falls through to the name case and also opens
            // the user center.
            case R.id.iv_avatar:
                // 头像
            case R.id.tv_name:
                //跳转到用户中心
                startActivity(RefuelUserCenterActivity.createIntent(currentActivity));
                break;
            case R.id.ll_OilType:
                // Each pop-up is built once and then reused, so the index fields are read only at
                // first creation and later changes to them do not reach an existing pop-up.
                if (oilNumberPop == null) {
                    oilNumberPop = new SelectorOilNumberPop(currentActivity, oilTypeIndex, oilNumberIndex, new OilNumberFilterCallback(this));
                }
                // This activity is the dismiss listener for both pop-ups; onDismiss turns the
                // arrow back down when one closes.
                oilNumberPop.setOnDismissListener(this);
                oilNumberPop.showAsDropDown(ll_container_selector);
                // The arrow points up only while the pop-up is open.
                tv_oil.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_refuel_up, 0);
                break;
            case R.id.ll_distance:
                // Same create-once pattern as the oil pop-up, seeded from distanceIndex.
                if (distancePop == null) {
                    distancePop = new SelectorDistancePop(currentActivity, distanceIndex, new DistanceFilterCallback(this));
                }
                distancePop.setOnDismissListener(this);
                distancePop.showAsDropDown(ll_container_selector);
                tv_distance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_refuel_up, 0);
                break;
            case R.id.tv_location:
                // The loading state is restored by loadStationList's handlers, or by the branches
                // for location switched off, no location or permission denied.
                stateLayout.showLoading();
                checkLocationPermission();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refule_home);
        adjustStatusBarPlaceholder();
        requireLogin = true;
        view_please_holder.setVisibility(View.VISIBLE);
        setTitleText("优惠加油");
        initViews();
        // Runs after initViews because its branches use stateLayout and stationAdapter, which
        // initViews creates.
        checkLocationPermission();
    }

    private void initViews() {
        // The loading state shown here stays until a location or station-list branch calls
        // restore.
        initStateLayout(R.id.ll_loading);
        stateLayout.showLoading();
        //设置信息,头像
        tv_name.setText(UserSession.getInstance().getNickName());
        // A coloured card icon when ismarriagevip is true and a grey one otherwise; this reads
        // getUserInfo without a null check.
        tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, UserSession.getInstance().getUserInfo().ismarriagevip == true ? R.mipmap.icon_refuel_card : R.mipmap.icon_refuel_card_grey, 0);
        ImageLoadUtils.loadAvatar(iv_avatar, UserSession.getInstance().getPhotoUrl());
        // The title-bar avatar and address text start hidden and are shown by the offset listener
        // once the header collapses.
        iv_right_icon.setVisibility(View.GONE);
        iv_right_icon.setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams para = iv_right_icon.getLayoutParams();
        para.height = DensityUtils.dp2px(currentActivity, 27);
        para.width = DensityUtils.dp2px(currentActivity, 27);
        iv_right_icon.setLayoutParams(para);
        // The compact avatar opens the same user center as the large avatar and name.
        iv_right_icon.setOnClickListener(v -> startActivity(RefuelUserCenterActivity.createIntent(currentActivity)));
        tv_right_text.setVisibility(View.GONE);
        tv_right_text.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refuel_location_1, 0, 0, 0);
        tv_right_text.setTextSize(12);
        // Gives the compact address text the same retry as tap on tv_location: show loading, then
        // run the permission and location chain again.
        tv_right_text.setOnClickListener(v -> {
            stateLayout.showLoading();
            checkLocationPermission();
        });
        ViewGroup.LayoutParams params = tv_right_text.getLayoutParams();
        params.height = DensityUtils.dp2px(currentActivity, 16);
        tv_right_text.setLayoutParams(params);
        tv_right_text.setTextColor(ContextCompat.getColor(currentActivity, R.color.color_77));
        tv_right_text.setCompoundDrawablePadding(DensityUtils.dp2px(currentActivity, 2));
        ImageLoadUtils.loadAvatar(iv_right_icon, UserSession.getInstance().getPhotoUrl());
        // Each empty view is built once here and reused by every later setEmptyView call.
        emptyView = createEmptyView("暂无数据", R.mipmap.icon_empty_1);
        noPermissionView = createEmptyView("无定位权限", R.mipmap.icon_empty_1);
        locationFailedView = createEmptyView("获取位置失败", R.mipmap.icon_empty_1);
        // AppBarLayout reports offset 0 when fully expanded and a negative value down to minus its
        // total scroll range when fully collapsed, so the branches test 0, the full range and the
        // band between.
        appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            //折叠和滑动
            LogUtils.log("addOnOffsetChangedListener", "滑动距离" + offset);
            //完全展开
            if (offset == 0) {
                // At full expansion only the large header items are shown; the title colour and
                // back icon keep whatever the middle branch last set.
                iv_avatar.setAlpha(1f);
                tv_location.setAlpha(1);
                tv_name.setAlpha(1);
                iv_avatar.setVisibility(View.VISIBLE);
                tv_location.setVisibility(View.VISIBLE);
                tv_name.setVisibility(View.VISIBLE);
                iv_right_icon.setVisibility(View.GONE);
                tv_right_text.setVisibility(View.GONE);
            } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                // Fully collapsed: the large header is hidden, the compact avatar and address
                // appear opaque, and the title and back icon switch to dark versions for the light
                // bar.
                setStatusBarDarkMode();
                iv_avatar.setVisibility(View.GONE);
                tv_name.setVisibility(View.GONE);
                iv_img.setVisibility(View.GONE);
                tv_location.setVisibility(View.GONE);
                iv_right_icon.setVisibility(View.VISIBLE);
                tv_right_text.setVisibility(View.VISIBLE);
                iv_right_icon.setAlpha(1f);
                tv_right_text.setAlpha(1f);
                tv_title.setTextColor(ContextCompat.getColor(currentActivity, R.color.black));
                iv_left_icon.setImageResource(R.mipmap.icon_black);
            } else {
                // Anywhere between the two ends the header picture and white title and back icon
                // come back, and then alpha is chosen by how far the bar has scrolled.
                iv_img.setVisibility(View.VISIBLE);
                tv_title.setTextColor(ContextCompat.getColor(currentActivity, R.color.white));
                iv_left_icon.setImageResource(R.mipmap.icon_back_white);
                iv_avatar.setVisibility(View.VISIBLE);
                tv_name.setVisibility(View.VISIBLE);
                tv_location.setVisibility(View.VISIBLE);
                setStatusBarLightMode();
                //中间状态
                float value = Math.abs(offset) / (float) appBarLayout.getTotalScrollRange();
                // With a range of 300 and an offset of -120 the value is 0.4, so the large items
                // fade to 0.6 and the compact ones show at 0.4; a value of exactly 0.3 fails both
                // tests and falls to the last branch.
                if (value < 0.3) {
                    iv_avatar.setAlpha(1);
                    tv_location.setAlpha(1);
                    tv_name.setAlpha(1);
                    iv_right_icon.setAlpha(0f);
                    tv_right_text.setAlpha(0f);
                    iv_right_icon.setVisibility(View.GONE);
                    tv_right_text.setVisibility(View.GONE);
                } else if (value > 0.3 && value < 0.5) {
                    // In this band the two sets cross-fade, so their alphas always add up to 1.
                    iv_avatar.setAlpha(1 - value);
                    tv_location.setAlpha(1 - value);
                    tv_name.setAlpha(1 - value);
                    iv_right_icon.setVisibility(View.VISIBLE);
                    tv_right_text.setVisibility(View.VISIBLE);
                    iv_right_icon.setAlpha(value);
                    tv_right_text.setAlpha(value);
                } else {
                    // From 0.5 up to full collapse the large items are fully transparent but still
                    // visible, and the compact items are opaque.
                    iv_avatar.setAlpha(0f);
                    tv_location.setAlpha(0f);
                    tv_name.setAlpha(0f);
                    iv_right_icon.setVisibility(View.VISIBLE);
                    tv_right_text.setVisibility(View.VISIBLE);
                    iv_right_icon.setAlpha(1f);
                    tv_right_text.setAlpha(1f);
                }
            }
        });
        //加油站列表
        stationAdapter = new GasStationAdapter(stations);
        // The adapter gets the same list instance held in stations, which is what loadStationList
        // later refills.
        recycler_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view.setAdapter(stationAdapter);
        smRefresh.e(false);
        smRefresh.setOnRefreshListener(new RefuelHomeRefreshListener(this));
    }

    //查询加油站列表
    final void loadStationList() {
        // latitude and longitude are the converted values last stored by requestLocation, and the
        // filters are oilNo and oilType as currently set.
        RetrofitManager.getBaseUrlInstance(Constant.TYBASEURL).getApiTYService().queryGasInfoListOilNoNew(oilNo, UserSession.getInstance().getMobile(), UserSession.getInstance().getUserId(), longitude, latitude, oilType)
                .compose(applySchedulers())
                .subscribe((OilStationListModel model) -> {
                    //取消加载指示器
                    if (smRefresh != null)
                        smRefresh.finishRefresh();
                    // Both handlers finish the pull-to-refresh and restore the state layout, so
                    // the loading view never outlives the request.
                    stateLayout.restore();
                    //更新站列表
                    stations.clear();
                    // The server result replaces the whole list; when it is empty the adapter
                    // shows emptyView in its place.
                    stations.addAll(model.result);
                    stationAdapter.setEmptyView(emptyView);
                    stationAdapter.notifyDataSetChanged();
                }, throwable -> {
                    if (smRefresh != null)
                        smRefresh.finishRefresh();
                    stateLayout.restore();
                    // On failure the old list stays on screen and only the empty view is set.
                    stationAdapter.setEmptyView(emptyView);
                });
    }

    /**
     * Restores the loading state itself on the location-off branch only; the permission branch
     * relies on onRequestPermissionsResult, and the granted branch relies on requestLocation.
     */
    final void checkLocationPermission() {
        // 判断是否有定位权限,应用级别的
        List<String> permissionList = new ArrayList<>();
        // Each of the two permissions is checked on its own, so the list ends up with zero, one or
        // two entries in the order fine, then coarse.
        if (ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // An empty list means both permissions are already granted.
        if (permissionList.size() == 0) {
            //判断手机的定位开关是否打开
            if (LocationUtils.isLocationEnabled(currentActivity)) {
                //已经全部定位权限，请求位置
                requestLocation();
            } else {
                // Location switched off: the loading view is cleared and the no-permission view
                // shown behind the dialog that offers to go to settings.
                if (stateLayout != null) {
                    stateLayout.restore();
                    stationAdapter.setEmptyView(noPermissionView);
                }
                DialogUtil.showQuitDialog(currentActivity, "请在设置中打开定位，是否进行更新", "取消", "确定", false, new RefuelHomeListener(this));
            }
        } else {
            // Only the missing permissions are requested; code 2 is the case handled in
            // onRequestPermissionsResult.
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);
            //模块需要手机软件定位权限
            requestPermissions(permissions, 2);
        }
    }

    //定位请求
    private void requestLocation() {
        // Uses only the last known location. On null a toast is shown and the loading state is
        // restored, while the previous coordinates and list stay as they were.
        Location location = LocationUtils.getBestLastKnownLocation(currentActivity);
        // On a valid fix the raw coordinates are stored, then overwritten by the converted pair,
        // so every later query, distance and detail screen uses converted values.
        if (location != null) {
            String currentPosition = "纬度：latitude" + location.getLatitude() + "\n" + "经度longitude：" + location.getLongitude();
            //保存当前位置，并转换坐标
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // convertFromGps then convertToMapCoordinate, with index 0 taken as latitude and index
            // 1 as longitude; the same conversion is run for each index from the unchanged fix.
            latitude = CoordinateUtils.convertToMapCoordinate(CoordinateUtils.convertFromGps(location.getLatitude(), location.getLongitude())[0], CoordinateUtils.convertFromGps(location.getLatitude(), location.getLongitude())[1])[0];
            longitude = CoordinateUtils.convertToMapCoordinate(CoordinateUtils.convertFromGps(location.getLatitude(), location.getLongitude())[0], CoordinateUtils.convertFromGps(location.getLatitude(), location.getLongitude())[1])[1];
            //上部两个地址
            tv_location.setText(LocationUtils.getAddressFromLocation(currentActivity, location));
            // The same address text goes to both the expanded header and the compact title bar.
            tv_right_text.setText(LocationUtils.getAddressFromLocation(currentActivity, location));
            //请求当前位置下的加油站
            loadStationList();
            LogUtils.log("*************", "经纬度：" + currentPosition + "/" + latitude + "/" + longitude);
        } else {
            Toast.makeText(this, "位置信息获取失败", Toast.LENGTH_SHORT).show();
            stateLayout.restore();
        }
    }

    @Override
    public void onDismiss() {
        if (oilNumberPop != null && !oilNumberPop.isShowing()) {
            tv_oil.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_refuel_down, 0);
        }
        if (distancePop != null && !distancePop.isShowing()) {
            tv_distance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_refuel_down, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 2, sent by checkLocationPermission, is handled; other codes are
        // ignored.
        switch (requestCode) {
            case 2:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only the first result is checked: if both permissions were asked for that is
                    // the fine one, and if only coarse was missing it is the coarse one.
                    LogUtils.log("*************", "同意定位权限");
                    //同意了定位权限，就就行下一步位置的请求
                    requestLocation();
                } else {
                    // Denial clears loading and shows the no-permission empty view in the list.
                    Toast.makeText(this, "未同意获取定位权限", Toast.LENGTH_SHORT).show();
                    stateLayout.restore();
                    stationAdapter.setEmptyView(noPermissionView);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, also right after onCreate, and calls
        // requestLocation directly without the permission and switch checks, so each resume
        // re-reads the location and reloads the list.
        requestLocation();
    }

    /**
     * Tries the first installed map app of two package names in a fixed order, and shows a toast
     * when neither is present.
     */
    public void openNavigation(double latitude, double longitude, String KEYWORDS) {
        //判断地图安装条件
        if (LocationUtils.isAppInstalled(currentActivity, "com.autonavi.minimap")) {
            // The first app receives the coordinates unchanged, as strings.
            LocationUtils.navigateWithAmap(currentActivity, String.valueOf(latitude), String.valueOf(longitude), KEYWORDS);
        } else if (LocationUtils.isAppInstalled(currentActivity, "com.baidu.BaiduMap")) {
            // The second app gets the pair converted by convertToBaidu, and navigation is skipped
            // without any message when that returns an empty array.
            if (CoordinateUtils.convertToBaidu(latitude, longitude).length != 0) {
                LocationUtils.navigateWithBaidu(currentActivity, String.valueOf(CoordinateUtils.convertToBaidu(latitude, longitude)[0]), String.valueOf(CoordinateUtils.convertToBaidu(latitude, longitude)[1]), KEYWORDS);
            }
        } else {
            Toast.makeText(currentActivity, "请下载地图，前往加油站", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the server for the station's prices before opening detail, so a failed lookup keeps the
     * user on the list.
     */
    private void queryPriceAndOpenDetail(OilStationListModel.ResultBean bean) {
        RetrofitManager.getBaseUrlInstance(Constant.TYBASEURL).getApiTYService().queryPriceByPhone(bean.gasId, UserSession.getInstance().getMobile(), UserSession.getInstance().getUserId())
                .compose(applySchedulers())
                .subscribe(model -> {
                    // Only code 200 opens detail, passing the current converted location,
                    // oilTypeIndex, oilNo and the whole station serialised to JSON with Gson; any
                    // other code shows the server's message.
                    if (model.code == 200) {
                        startActivity(RefuelStationDetailActivity.createIntent(currentActivity, latitude, longitude, oilTypeIndex, oilNo, new Gson().toJson(bean)));
                    } else {
                        ToastUtils.show(model.message);
                    }
                }, throwable -> ToastUtils.show("请求失败"));
    }

    /**
     * 跳转页面。
     */
    public void openSettings(Context context) {
        // Opens the system settings screen with the given context; if the first start throws, the
        // catch starts the same screen once more, and a second failure propagates.
        Intent localIntent = new Intent();
        try {
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (Exception e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * Inner class so its row bindings can read the activity's current coordinates and call its
     * navigation and price lookup.
     */
    private class GasStationAdapter extends BaseQuickAdapter<OilStationListModel.ResultBean, BaseViewHolder> {

        public GasStationAdapter(@Nullable List<OilStationListModel.ResultBean> data) {
            super(R.layout.item_gas_station, data);
            // The click uses the list given to the constructor, which is the activity's stations
            // list, so position indexes the rows as currently shown.
            setOnItemClickListener((adapter, view, position) -> {
                queryPriceAndOpenDetail(data.get(position));
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, final OilStationListModel.ResultBean item) {
            //国标油价
            TextView tv_price = helper.getView(R.id.tv_priceOfficial);
            //油站图标
            ImageView iv_icon = helper.getView(R.id.iv_gasLogoSmall);
            // Only the first oilPriceList entry is shown, so each station needs at least one.
            // Distances above 1000 are divided by 1000 and suffixed "km"; 1000 itself shows as
            // "1000m". The discount parses both price strings and subtracts, e.g. "7.50" minus
            // "6.80" gives about 0.70 before formatTwoDecimals. A non-numeric price throws
            // NumberFormatException.
            helper.setText(R.id.tv_gasName, item.gasName)
                    .setText(R.id.tv_priceYfq, "￥" + item.oilPriceList.get(0).priceYfq)
                    .setText(R.id.tv_gasAddress, item.gasAddress)
                    .setText(R.id.tv_distance, LocationUtils.calculateDistance(item.gasAddressLongitude, item.gasAddressLatitude, longitude, latitude) > 1000 ? (LocationUtils.formatTwoDecimals(LocationUtils.calculateDistance(item.gasAddressLongitude, item.gasAddressLatitude, longitude, latitude) / 1000)) + "km" : LocationUtils.calculateDistance(item.gasAddressLongitude, item.gasAddressLatitude, longitude, latitude) + "m")
                    .setText(R.id.tv_discount, "已降￥" + LocationUtils.formatTwoDecimals(Double.parseDouble(item.oilPriceList.get(0).priceOfficial) - Double.parseDouble(item.oilPriceList.get(0).priceYfq)));
            // openNavigation takes latitude first, while calculateDistance above takes longitude first.
            helper.getView(R.id.tv_navigation).setOnClickListener(v -> {
                openNavigation(item.gasAddressLatitude, item.gasAddressLongitude, item.gasAddress);
            });
            // Drawn struck through to set the official price against the discounted one shown
            // above.
            tv_price.setText("国标价￥" + item.oilPriceList.get(0).priceOfficial);
            LocationUtils.setStrikeThrough(tv_price);
            // The station logo is loaded with rounded corners of 5dp converted to pixels.
            ImageLoadUtils.loadRoundedImage(iv_icon, item.gasLogoBig, DensityUtils.dp2px(mContext, 5));
        }
    }
}
