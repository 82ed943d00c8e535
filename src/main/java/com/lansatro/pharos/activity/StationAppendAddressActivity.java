/*
 * Lets the user pick a region from a three-level province, city and district picker, type a detail
 * address, and send both back through EventBus. Tapping the region field rebuilds three parallel
 * lists from AddressUtils.getAddressModel and opens the picker over them. Saving requires a
 * non-empty stationAddressList and a non-blank detail text, then posts the result and closes the
 * screen.
 */
package com.lansatro.pharos.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.AddressModel;
import com.lansatro.pharos.model.ChildCity;
import com.lansatro.pharos.model.StationAddressModel;
import com.lansatro.pharos.utils.AddressUtils;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.utils.TaggedValue;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 驿站添加地址
 */
public class StationAppendAddressActivity extends BaseActivity {

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_address_1)
    TextView tv_address_1;
    @BindView(R.id.et_address_2)
    EditText et_address_2;

    /**
     * The three lists are parallel by index: provinceList.get(i) is a province, cityList.get(i)
     * holds its cities, and districtList.get(i).get(j) holds the districts of city j in province
     * i.
     */
    ArrayList<ChildCity> provinceList = new ArrayList<>();//省数据
    ArrayList<ArrayList<ChildCity>> cityList = new ArrayList<>();//市数据
    ArrayList<ArrayList<ArrayList<ChildCity>>> districtList = new ArrayList<>();//区县数据
    /**
     * Must be non-empty before save succeeds; the list itself is placed in the posted event.
     */
    List<StationAddressModel> stationAddressList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_append_address);

        setTitleText("添加地址");
    }

    @OnClick({R.id.tv_save, R.id.tv_address_1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save://保存
                // The checks run in order and each one shows a toast and returns, so an empty
                // selection is reported before a blank detail address.
                if (stationAddressList.isEmpty()) {
                    ToastUtils.show("请选择驿站地址");
                    return;
                }

                if (TextUtils.isEmpty(et_address_2.getText().toString().trim())) {
                    ToastUtils.show("请输入驿站详细地址");
                    return;
                }

                // The event carries tag 68, the selection list and the trimmed detail text. The
                // keyboard is hidden before the screen finishes.
                EventBus.getDefault().post(new TaggedValue(68, stationAddressList, et_address_2.getText().toString().trim()));
                KeyboardUtils.hideKeyboard(currentActivity);
                finish();
                break;
            case R.id.tv_address_1://获取区域列表
                KeyboardUtils.hideKeyboard(currentActivity);
                AddressModel datas = AddressUtils.getAddressModel(currentActivity);
                //重新选择时先清空，避免数据重复
                provinceList.clear();
                cityList.clear();
                districtList.clear();
                provinceList.addAll(datas.data);
                // For example, a province with two cities that have three and four districts adds
                // a two-city list to cityList. It also adds to districtList a list holding a
                // three-district list and a four-district list.
                for (int i = 0; i < datas.data.size(); i++) {
                    ArrayList<ChildCity> cityList_ = new ArrayList<>();//当前省的市数据
                    ArrayList<ArrayList<ChildCity>> district_list_ = new ArrayList<>();//当前省的区县数据
                    for (int j = 0; j < provinceList.get(i).ChildCity.size(); j++) {
                        //遍历当前省下面的市
                        cityList_.add(provinceList.get(i).ChildCity.get(j));
                        //地区数据
                        ArrayList<ChildCity> district_list__ = new ArrayList<>();
                        district_list__.addAll(provinceList.get(i).ChildCity.get(j).ChildCity);
                        //该市的所有地区列表
                        district_list_.add(district_list__);
                    }
                    cityList.add(cityList_);
                    //省份遍历完成，保存该省的区县列表
                    districtList.add(district_list_);
                }

                showCityPicker();//显示城市选择器
                break;
        }
    }

    /**
     * 显示城市选择器
     */
    private void showCityPicker() {
        // The selection callback is an AddressPickerListener built with this activity.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new AddressPickerListener(this));
        builder.a("城市选择");
        builder.b(Color.BLACK);
        builder.c(Color.BLACK);
        builder.a(20);
        OptionsPickerView pvCustomOptions = builder.a();
        //三级联动效果
        pvCustomOptions.a(provinceList, cityList, districtList);
        pvCustomOptions.show();
    }
}
