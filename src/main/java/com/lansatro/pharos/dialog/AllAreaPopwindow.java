/*
 * Shows a two-column area picker in a popup, with provinces on the left and the cities of the
 * tapped province on the right. Tapping province row 0 picks the nationwide entry, reports it and
 * closes the popup. Tapping any other province only fills the city column. Tapping a city reports
 * it and closes the popup. The outer fields provinceCode, cityCode and cityList are shared by both
 * adapters: the click handlers write them and convert reads them to mark the selected rows.
 */
package com.lansatro.pharos.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.GetallaAtivityAityModel;
import com.lansatro.pharos.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AllAreaPopwindow extends PopupWindow {
    private static final String TAG = "AllAreaPopwindow";
    /**
     * Filled in place with clear and addAll rather than replaced, so this same list object, handed
     * to CityAdapter in the constructor, is the one the popup edits.
     */
    List<GetallaAtivityAityModel.childcity> cityList = new ArrayList<>();
    /**
     * Current selection used for highlighting. Both are null until the first tap, and both are set
     * to "" when the nationwide row is chosen.
     */
    String provinceCode, cityCode;
    OnSelectedCallBack callBack;
    /**
     * The same list given to ProvinceAdapter; the click handler indexes into it by adapter
     * position, so row positions must match list indices.
     */
    private List<GetallaAtivityAityModel> list_province;
    private CityAdapter cityAdapter;

    public AllAreaPopwindow(Activity context, List<GetallaAtivityAityModel> list, OnSelectedCallBack callBack) {
        this.callBack = callBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_allactivities, null);
        setContentView(view);

        this.list_province = list;

        // list must not be null, since size() is called on it here.
        LogUtils.log(TAG, "AllAreaPopwindow: " + list.size());

        RecyclerView rv_province = (RecyclerView) view.findViewById(R.id.rv_province);
        RecyclerView rv_city = (RecyclerView) view.findViewById(R.id.rv_city);
        rv_province.setLayoutManager(new LinearLayoutManager(context));
        ProvinceAdapter provinceAdapter = new ProvinceAdapter(list);
        rv_province.setAdapter(provinceAdapter);
        provinceAdapter.notifyDataSetChanged();
        rv_city.setLayoutManager(new LinearLayoutManager(context));
        cityAdapter = new CityAdapter(cityList);
        rv_city.setAdapter(cityAdapter);
        // With no focus and outside touches ignored, the popup's own dismiss calls come from the
        // item click handlers.
        setFocusable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
    }

    /**
     * After showing, syncs the city column with the last choice: a non-empty cityCode only redraws
     * the highlight, "" (nationwide chosen) empties the city list, and null (nothing chosen yet)
     * leaves the list as it is.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (cityCode != null) {
            if (!cityCode.equals("")) {
                cityAdapter.notifyDataSetChanged();
            } else {
                cityList.clear();
                cityAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * For the nationwide choice both codes are ""; for a city, province_code is that city's
     * parentcode.
     */
    public interface OnSelectedCallBack {
        void onSelected(String province_code,String city_code,String name);
    }

    public class ProvinceAdapter extends BaseQuickAdapter<GetallaAtivityAityModel, BaseViewHolder> {

        public ProvinceAdapter(@Nullable List<GetallaAtivityAityModel> data) {
            super(R.layout.item_rv_pop_allactivities, data);

            setOnItemClickListener(((adapter, view, position) -> {
                // Position 0 is taken as the nationwide entry, so the click handler never reads
                // that row's code or child cities; the city list is emptied later, in
                // showAsDropDown.
                if (position == 0) {
                    provinceCode="";
                    cityCode="";
                    callBack.onSelected("","","全国地区");
                    dismiss();
                }else {
                    // Choosing a province neither calls back nor dismisses, and cityCode keeps its
                    // old value. childcity must be non-null, because addAll dereferences it.
                    provinceCode = list_province.get(position).code;
                    cityList.clear();
                    cityList.addAll(list_province.get(position).childcity);
                    cityAdapter.notifyDataSetChanged();
                }
                // Redraws every province row so the highlight follows the new provinceCode.
                notifyDataSetChanged();
            }));
        }

        @Override
        protected void convert(BaseViewHolder helper, GetallaAtivityAityModel item) {
            TextView tv_province = helper.getView(R.id.tv_province);
            tv_province.setText(item.name);
            tv_province.setSelected(TextUtils.equals(provinceCode,item.code));
            // The selected row gets a white background and every other row gets textcolor_f5;
            // TextUtils.equals also treats two nulls as equal.
            tv_province.setBackgroundColor(ContextCompat.getColor(mContext, TextUtils.equals(provinceCode,item.code) ? R.color.white : R.color.textcolor_f5));
        }
    }

    /**
     * Reuses the province item layout and its tv_province view for city rows.
     */
    public class CityAdapter extends BaseQuickAdapter<GetallaAtivityAityModel.childcity, BaseViewHolder> {

        public CityAdapter(@Nullable List<GetallaAtivityAityModel.childcity> data) {
            super(R.layout.item_rv_pop_allactivities, data);

            setOnItemClickListener(((adapter, view, position) -> {
                // data is the constructor argument, cityList, read at click time, so it holds the
                // cities of the province tapped last.
                cityCode = data.get(position).code;
                callBack.onSelected(data.get(position).parentcode,data.get(position).code,data.get(position).name);
                dismiss();
                // Runs after dismiss so the new highlight is already drawn the next time the popup
                // opens.
                notifyDataSetChanged();
            }));
        }

        @Override
        protected void convert(BaseViewHolder helper, GetallaAtivityAityModel.childcity item) {
            TextView tv_province = helper.getView(R.id.tv_province);
            helper.setText(R.id.tv_province, item.name);
            // Marks only the selected state here; unlike the province column, city rows get no
            // background change.
            tv_province.setSelected(TextUtils.equals(cityCode,item.code));
        }
    }
}
