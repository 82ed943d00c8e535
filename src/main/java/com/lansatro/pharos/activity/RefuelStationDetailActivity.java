/*
 * Shows one refuel station's details and lets the user pick a fuel category, a fuel grade and a
 * pump gun before going to payment. onCreate reads the station JSON, the coordinates, the
 * requested category and the grade from the Intent extras. It builds three four-column grids, then
 * loadPrices fetches the station's price list, splits it into gasoline and diesel lists and sets
 * the starting selection. The three adapters share the selection indices and gunNoList with the
 * activity, so a click in an upper grid rebuilds the grids below it. The next button checks
 * membership and a 1000 m range before openPayPage fetches a token and opens a web page for the
 * chosen gun.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.NotInDistanceDialog;
import com.lansatro.pharos.dialog.OpenPowerDialog;
import com.lansatro.pharos.model.GasStationDetailModel.ResultBean.OilPriceListBean;
import com.lansatro.pharos.model.OilStationListModel.ResultBean;
import com.lansatro.pharos.net.Constant;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.LocationUtils;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.CoordinateUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class RefuelStationDetailActivity extends BaseActivity {

    /**
     * These views are assigned by RefuelStationDetailActivity_ViewBinding, which fails if an id is
     * missing, so they are usable only after the layout is bound.
     */
    @BindView(R.id.rv_oil_type)
    RecyclerView rv_oil_type;
    @BindView(R.id.rv_oil_num)
    RecyclerView rv_oil_num;
    @BindView(R.id.rv_oil_gun_num)
    RecyclerView rv_oil_gun_num;
    @BindView(R.id.sv_gas_station)
    NestedScrollView sv_gas_station;
    @BindView(R.id.tv_title_gas)
    TextView tv_title_gas;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_distance_unit)
    TextView tv_distance_unit;
    @BindView(R.id.tv_mark_down_1)
    TextView tv_mark_down_1;
    @BindView(R.id.tv_mark_down_2)
    TextView tv_mark_down_2;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    private OilTypeAdapter oilTypeAdapter;
    private OilPriceAdapter oilPriceAdapter;
    private GunNoAdapter gunNoAdapter;
    /**
     * Holds at most "汽油" then "柴油", in that order, so index 0 is gasoline whenever gasoline
     * exists; the category click handler depends on this order.
     */
    List<String> oilTypeNames = new ArrayList<>();
    /**
     * gasolineList takes entries with oilType 1 and dieselList those with oilType 2; entries of
     * any other type appear in neither.
     */
    List<OilPriceListBean> gasolineList = new ArrayList<>();
    List<OilPriceListBean> dieselList = new ArrayList<>();
    /**
     * A single list instance shared by every GunNoAdapter; it is cleared and refilled, never
     * replaced, so an adapter built earlier still sees current data.
     */
    List<OilPriceListBean.GunNosBean> gunNoList = new ArrayList<>();
    /**
     * Index into whichever grade list the price grid shows; each new OilPriceAdapter resets it to
     * 0.
     */
    private int selectedOilPosition;
    /**
     * Index into oilTypeNames of the highlighted category tab.
     */
    private int selectedOilTypePosition;
    /**
     * Grade number of the current choice, e.g. 92, as opposed to its position in a list.
     */
    private int selectedOilNo;
    /**
     * Index into gunNoList of the gun whose number openPayPage puts in the payment URL.
     */
    private int selectedGunPosition;
    /**
     * Value 1 starts on the gasoline list; any other value starts on the diesel list, and value 2
     * also positions the diesel selection in loadPrices.
     */
    private int selectorOilType;
    /**
     * Requested grade as text; loadPrices parses it with Integer.valueOf, so it must hold a whole
     * number.
     */
    String oilNo;
    ResultBean gasStation;
    /**
     * The user's position for the distance checks: taken from the extras at first, then replaced
     * by the converted device fix in updateDistance.
     */
    private double latitude;
    private double longitude;
    // 自定义跳转到下个界面
    public static Intent createIntent(Context context, double latitude, double longitude, int selectorOilType, String oilNo, String gasStationDetail){
        return new Intent(context, RefuelStationDetailActivity.class)
                .putExtra("latitude", latitude)
                .putExtra("longitude", longitude)
                .putExtra("selectorOilType", selectorOilType)
                .putExtra("oilNo", oilNo)
                .putExtra("ResultBean", gasStationDetail)
                ;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refuel_station_detail);
        adjustStatusBarPlaceholder();
        view_please_holder.setVisibility(View.VISIBLE);
        setTitleText("订单选择");
        // Both coordinates are copied only when the latitude extra is non-zero (0 is also the
        // default), so they otherwise stay 0.0 until updateDistance runs.
        if (this.getIntent().getDoubleExtra("latitude", 0) != 0) {
            latitude = this.getIntent().getDoubleExtra("latitude", 0);
            longitude = this.getIntent().getDoubleExtra("longitude", 0);
        }
        // Callers must supply this extra, because initViews reads gasStation fields without a null
        // check.
        if (this.getIntent().getStringExtra("ResultBean") != null){
            Gson gson = new Gson();
            gasStation = gson.fromJson(this.getIntent().getStringExtra("ResultBean"), new TypeToken<ResultBean>() {
            }.getType());
        }
        oilNo = this.getIntent().getStringExtra("oilNo");
        selectorOilType = this.getIntent().getIntExtra("selectorOilType", 0);
        initViews();
        loadPrices();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateDistance();
    }

    private void initViews() {
        // The scroll listener is attached only on API 23 and above; older devices get no scroll
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_gas_station.setOnScrollChangeListener(new RefuelStationScrollListener(this));
        };

        tv_title_gas.setText(gasStation.gasName);
        tv_address.setText(gasStation.gasAddress);
        ImageLoadUtils.loadRoundedImage(currentActivity, iv_img, gasStation.gasLogoBig, 0);
        rv_oil_type.setLayoutManager(new GridLayoutManager(currentActivity, 4));
        rv_oil_num.setLayoutManager(new GridLayoutManager(currentActivity, 4));
        rv_oil_gun_num.setLayoutManager(new GridLayoutManager(currentActivity, 4));
        oilTypeAdapter = new OilTypeAdapter(oilTypeNames);
        gunNoAdapter = new GunNoAdapter(gunNoList);
        // The lists start empty and loadPrices fills them in place, which is why it clears and
        // adds to them rather than assigning new lists.
        if(selectorOilType == 1){
            oilPriceAdapter = new OilPriceAdapter(gasolineList);
        }else
        {
            oilPriceAdapter = new OilPriceAdapter(dieselList);
        }
        rv_oil_type.setAdapter(oilTypeAdapter);
        rv_oil_num.setAdapter(oilPriceAdapter);
        rv_oil_gun_num.setAdapter(gunNoAdapter);

    }

    /**
     * Converts the last known fix in two steps, then shows the distance to the station. Above 1000
     * m the value is divided by 1000 and formatted with two decimals plus "km", so 2345 becomes
     * formatTwoDecimals(2.345) + "km". Otherwise the raw value gets "m".
     */
    private void updateDistance() {
        Location location = LocationUtils.getBestLastKnownLocation(currentActivity);
        if(location != null){
            // desc is used only in the log line below.
            String desc = "纬度：latitude" + location.getLatitude() + "\n"
                    + "经度longitude：" + location.getLongitude();
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // The fix is passed through convertFromGps and then convertToMapCoordinate, and
            // only the result is kept. The next two statements therefore overwrite the raw values.
            latitude = CoordinateUtils.convertToMapCoordinate(CoordinateUtils.convertFromGps(location.getLatitude(), location.getLongitude())[0], CoordinateUtils.convertFromGps(
                    location.getLatitude(), location.getLongitude())[1])[0];
            longitude = CoordinateUtils.convertToMapCoordinate(CoordinateUtils.convertFromGps(location.getLatitude(), location.getLongitude())[0], CoordinateUtils.convertFromGps(
                    location.getLatitude(), location.getLongitude())[1])[1];

            // Both points are passed longitude first; the station is the first point and the user
            // the second.
            if (LocationUtils.calculateDistance(gasStation.gasAddressLongitude, gasStation.gasAddressLatitude, longitude, latitude) > 1000) {
                tv_distance_unit.setText(LocationUtils.formatTwoDecimals(LocationUtils.calculateDistance(gasStation.gasAddressLongitude, gasStation.gasAddressLatitude, longitude, latitude) / 1000) + "km");
            }else{
                tv_distance_unit.setText(LocationUtils.calculateDistance(gasStation.gasAddressLongitude, gasStation.gasAddressLatitude, longitude, latitude) + "m");
            }
            LogUtils.log("*************", "经纬度：" + desc + "/" + latitude + "/" + longitude);
        }else{
            // Without a fix, latitude and longitude keep their earlier values, which the range
            // check in onClick still uses.
            Toast.makeText(this, "位置信息获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Queries prices by station id and the session user. Only the first result's oilPriceList is
     * used; a non-200 code changes nothing, and errors are only logged.
     */
    private void loadPrices() {
        RetrofitManager.getBaseUrlInstance(Constant.TYBASEURL).getApiTYService().queryPriceByPhone(gasStation.gasId, UserSession.getInstance().getMobile(), UserSession.getInstance().getUserId())
                .compose(applySchedulers()).subscribe(res -> {
            if(res.code == 200){
                // Returning here leaves every list empty, so the grids stay blank.
                if (res.result.size() == 0) {
                    return;
                }
                if (res.result.get(0).oilPriceList.size() == 0) {
                    return;
                }
                // Each entry whose grade equals oilNo sets the prices and the gun list, so the
                // last match wins. If nothing matches, the labels and the gun list stay as they
                // were.
                for (int i = 0; i < res.result.get(0).oilPriceList.size(); i++) {
                    if(Integer.valueOf(oilNo).intValue() == res.result.get(0).oilPriceList.get(i).oilNo){
                        showPrices(res.result.get(0).oilPriceList.get(i).priceOfficial, res.result.get(0).oilPriceList.get(i).priceYfq, res.result.get(0).oilPriceList.get(i).priceGun);
                        gunNoList.clear();
                        gunNoList.addAll(res.result.get(0).oilPriceList.get(i).gunNos);
                    }
                }
                // The lists are cleared because the adapters hold these same instances.
                gasolineList.clear();
                dieselList.clear();
                for (int i = 0; i < res.result.get(0).oilPriceList.size(); i++) {
                    if(res.result.get(0).oilPriceList.get(i).oilType == 1){
                        gasolineList.add(res.result.get(0).oilPriceList.get(i));
                    }
                    if(res.result.get(0).oilPriceList.get(i).oilType == 2){
                        dieselList.add(res.result.get(0).oilPriceList.get(i));
                    }
                }
                // Default grade is the first gasoline entry, or the first diesel entry when there
                // is no gasoline.
                if (gasolineList.size() > 0) {
                    oilTypeNames.add("汽油");
                    selectedOilNo = gasolineList.get(0).oilNo;
                }
                if(dieselList.size() > 0){
                    oilTypeNames.add("柴油");
                }
                // 请返回之后初始化所选的数据
                if (gasolineList.size() == 0 && dieselList.size() > 0){
                    selectedOilNo = dieselList.get(0).oilNo;
                }
                // Gasoline start: tab 0, with the grade position found by matching oilNo and left
                // at 0 when no grade matches.
                if(selectorOilType == 1){
                    selectedOilTypePosition = 0;
                    selectedOilPosition = 0;
                    for (int i = 0; i < gasolineList.size(); i++) {
                        if(Integer.valueOf(oilNo).intValue() == gasolineList.get(i).oilNo){
                            selectedOilPosition = i;
                        }
                    }
                }
                // Diesel start: tab 1 when both categories exist. When only one name exists it is
                // tab 0; for example, a diesel-only station gives ["柴油"] and position 0.
                if(selectorOilType == 2){
                    if(oilTypeNames.size() == 1){
                        selectedOilTypePosition = 0;
                    }else
                    {
                        selectedOilTypePosition = 1;
                    }
                    // selectedOilPosition is not reset here, so it keeps 0 from the
                    // OilPriceAdapter constructor when no grade matches.
                    for (int i = 0; i < dieselList.size(); i++) {
                        if(Integer.valueOf(oilNo).intValue() == dieselList.get(i).oilNo){
                            selectedOilPosition = i;
                        }
                    }
                }
                // All three grids are redrawn so their highlights read the new indices.
                oilTypeAdapter.notifyDataSetChanged();
                oilPriceAdapter.notifyDataSetChanged();
                gunNoAdapter.notifyDataSetChanged();
            }
        }, throwable -> LogUtils.log("RefuelStationDetail", String.valueOf(throwable)));
    }

    /**
     * Parses the price strings as doubles; text that is not numeric makes parseDouble throw. For
     * example, official 7.50, gun 7.20 and yfq 6.80 give 0.7 and 0.4 to formatTwoDecimals.
     */
    private void showPrices(String priceOfficial, String priceYfq, String priceGun) {
        tv_mark_down_1.setText("比国标价降" + LocationUtils.formatTwoDecimals((Double.parseDouble(priceOfficial) - Double.parseDouble(priceYfq))) + "元");
        tv_mark_down_2.setText("比油站降" + LocationUtils.formatTwoDecimals((Double.parseDouble(priceGun) - Double.parseDouble(priceYfq))) + "元");
        tv_price.setText("￥" + priceYfq);
    }

    /**
     * Category tabs. Tab 0 means gasoline when any exists, otherwise diesel; tab 1 exists only
     * when both exist. Each click rebuilds the grade and gun grids and shows the first grade's
     * prices and guns.
     */
    class OilTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public OilTypeAdapter(@Nullable List<String> data) {
            super(R.layout.item_oil_type, data);
            setOnItemClickListener((adapter, view, position) -> {
                selectedOilTypePosition = position;
                // oilTypeAdapter is this same instance, stored in the outer field.
                oilTypeAdapter.notifyDataSetChanged();
                if (position == 0) {
                    if (gasolineList.size() > 0) {
                        oilPriceAdapter = new OilPriceAdapter(gasolineList);
                        rv_oil_num.setAdapter(oilPriceAdapter);
                        showPrices(gasolineList.get(0).priceOfficial, gasolineList.get(0).priceYfq, gasolineList.get(0).priceGun);
                        gunNoList.clear();
                        gunNoList.addAll(gasolineList.get(0).gunNos);
                        selectedOilNo = gasolineList.get(0).oilNo;
                    }
                    if (gasolineList.size() == 0 && dieselList.size() > 0){
                        oilPriceAdapter = new OilPriceAdapter(dieselList);
                        rv_oil_num.setAdapter(oilPriceAdapter);
                        showPrices(dieselList.get(0).priceOfficial, dieselList.get(0).priceYfq, dieselList.get(0).priceGun);
                        gunNoList.clear();
                        gunNoList.addAll(dieselList.get(0).gunNos);
                        selectedOilNo = dieselList.get(0).oilNo;
                    }
                    // A new GunNoAdapter resets selectedGunPosition to 0, so the first gun is
                    // selected.
                    gunNoAdapter = new GunNoAdapter(gunNoList);
                    rv_oil_gun_num.setAdapter(gunNoAdapter);
                    oilPriceAdapter.notifyDataSetChanged();
                    gunNoAdapter.notifyDataSetChanged();
                } else if (position == 1) {
                    oilPriceAdapter = new OilPriceAdapter(dieselList);
                    rv_oil_num.setAdapter(oilPriceAdapter);
                    showPrices(dieselList.get(0).priceOfficial, dieselList.get(0).priceYfq, dieselList.get(0).priceGun);
                    gunNoList.clear();
                    gunNoList.addAll(dieselList.get(0).gunNos);
                    oilPriceAdapter.notifyDataSetChanged();
                    gunNoAdapter = new GunNoAdapter(gunNoList);
                    rv_oil_gun_num.setAdapter(gunNoAdapter);
                    gunNoAdapter.notifyDataSetChanged();
                }

            });
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_text, item);
            TextView tv_text = helper.getView(R.id.tv_text);
            tv_text.setSelected(helper.getAdapterPosition() == selectedOilTypePosition);
        }
    }


    /**
     * Grade chips labelled with the grade and "#", e.g. 92 becomes "92#". The constructor resets
     * selectedOilPosition, so in initViews it runs before loadPrices sets the real position, and
     * on each tab click it returns the highlight to the first grade.
     */
    class OilPriceAdapter extends BaseQuickAdapter<OilPriceListBean, BaseViewHolder> {

        public OilPriceAdapter(@Nullable List<OilPriceListBean> data) {
            super(R.layout.item_oil_type, data);
            selectedOilPosition = 0;
            setOnItemClickListener((adapter, view, position) -> {
                // Reads from the data list given to this adapter, so a click acts on the list the
                // grid currently shows.
                selectedOilNo = data.get(position).oilNo;
                selectedOilPosition = position;
                showPrices(data.get(position).priceOfficial, data.get(position).priceYfq, data.get(position).priceGun);
                // Redraws this grid to move the highlight, then rebuilds the gun grid for the
                // clicked grade.
                notifyDataSetChanged();
                gunNoList.clear();
                gunNoList.addAll(data.get(position).gunNos);
                gunNoAdapter = new GunNoAdapter(gunNoList);
                rv_oil_gun_num.setAdapter(gunNoAdapter);
                gunNoAdapter.notifyDataSetChanged();
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, OilPriceListBean item) {
            helper.setText(R.id.tv_text, item.oilNo + "#");
            TextView tv_text = helper.getView(R.id.tv_text);
            tv_text.setSelected(selectedOilPosition == helper.getAdapterPosition());
        }
    }

    /**
     * Gun chips labelled with the gun number and "号". The constructor resets selectedGunPosition,
     * so every rebuild selects the first gun.
     */
    class GunNoAdapter extends BaseQuickAdapter<OilPriceListBean.GunNosBean, BaseViewHolder> {

        public GunNoAdapter(@Nullable List<OilPriceListBean.GunNosBean> data) {
            super(R.layout.item_oil_type, data);
            selectedGunPosition = 0;
            setOnItemClickListener((adapter, view, position) -> {
                selectedGunPosition = position;
                notifyDataSetChanged();
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, OilPriceListBean.GunNosBean item) {
            helper.setText(R.id.tv_text, item.gunNo + "号");
            TextView tv_text = helper.getView(R.id.tv_text);
            tv_text.setSelected(selectedGunPosition == helper.getAdapterPosition());
        }
    }

    /**
     * For next: a user who is not a member gets OpenPowerDialog, a member farther than 1000 m gets
     * NotInDistanceDialog with a navigation listener, and anyone else goes to payment. The
     * distance view starts navigation.
     */
    @OnClick({R.id.tv_next, R.id.tv_distance})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                if (!UserSession.getInstance().isMarriageVip()) {
                    new OpenPowerDialog(currentActivity, new RefuelStationPowerDialogListener(this)).show();
                }else if ((int) LocationUtils.calculateDistance(gasStation.gasAddressLongitude, gasStation.gasAddressLatitude, longitude, latitude) > 1000) {
                    NotInDistanceDialog notInDistanceDialog = new NotInDistanceDialog(currentActivity, R.style.dialog_style);
                    notInDistanceDialog.show();
                    notInDistanceDialog.setOnclickListenre(new GasNavigateClickListener(this, notInDistanceDialog));
                } else {
                    openPayPage();
                }
                break;
            case R.id.tv_distance:
                navigateToStation(gasStation.gasAddressLatitude, gasStation.gasAddressLongitude, gasStation.gasAddress);
                break;
        }
    }

    /**
     * Returning on an empty gun list keeps gunNoList.get below from running on an empty list.
     */
    public void openPayPage() {
        if (gunNoList.isEmpty()) {
            ToastUtils.show("请选择油枪号");
            return;
        }
        RetrofitManager.getBaseUrlInstance(Constant.TYBASEURL).getApiTYService().getToken(UserSession.getInstance().getMobile(), UserSession.getInstance().getUserId())
                .compose(applySchedulers()).subscribe(res -> {
            if(res.code == 200){
                //存储 platformType zxToken
                SpUtils.put("platformType", res.result.platformType);
                SpUtils.put("zxToken", res.result.zxToken);
                startActivity(new Intent(currentActivity, WebActivity.class)
                .putExtra("url", Constant.TYBASEURL + "redirection/todo/?platformType=" + UserSession.getInstance().getPlatformType() + "&authCode=" + res.result.zxToken +"&gasId=" + gasStation.gasId + "&gunNo=" + gunNoList.get(selectedGunPosition).gunNo));
            }else {
                // A non-200 reply shows the server's message; network errors are only logged.
                ToastUtils.show(res.message);
            }
        }, throwable -> LogUtils.log("RefuelStationDetail", String.valueOf(throwable)));
    }

    /**
     * Takes latitude before longitude, and onClick passes the station's coordinates; the values
     * reach the map apps as strings via String.valueOf.
     */
    public void navigateToStation(double latitude, double longitude, String address){
        // The first package is preferred. The second receives coordinates converted by
        // convertToBaidu; an empty result opens nothing and shows no message.
        if(LocationUtils.isAppInstalled(currentActivity, "com.autonavi.minimap")){
            LocationUtils.navigateWithAmap(currentActivity, String.valueOf(latitude), String.valueOf(longitude), address);
        }else if(LocationUtils.isAppInstalled(currentActivity, "com.baidu.BaiduMap")){
            // convertToBaidu runs once for the length check and once for each coordinate.
            if(CoordinateUtils.convertToBaidu(latitude, longitude).length != 0){
                LocationUtils.navigateWithBaidu(currentActivity, String.valueOf(CoordinateUtils.convertToBaidu(latitude, longitude)[0]), String.valueOf(CoordinateUtils.convertToBaidu(latitude, longitude)[1]), address);
            }
        }else{
            //不跳转，请下载地图
            Toast.makeText(currentActivity, "请下载地图，前往加油站" , Toast.LENGTH_SHORT).show();
        }
    }
}
