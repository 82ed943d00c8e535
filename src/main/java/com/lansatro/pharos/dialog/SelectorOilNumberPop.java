/*
 * Shows a full-width popup with two four-column grids of fuel grades, five gasoline and six
 * diesel, and reports the tapped grade to the caller. The constructor inflates one layout, fills
 * both lists and builds both adapters from it, then installs it as the popup content, so the
 * inflation must come before both init calls. Each item carries its own isSelector flag, which the
 * adapters read to pick selected or plain styling; at most one item is preselected, in the list
 * named by type. A tap clears its list's flags, marks the tapped item, calls
 * FilterCallBack.onFilter with type, position and name, and dismisses the popup.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.SelectorOilNumberModel;

import java.util.ArrayList;
import java.util.List;

/**
 * TOPIC：选择汽油/柴油型号
 */
public class SelectorOilNumberPop extends PopupWindow {
    private Context context;
    /**
     * Root view inflated without a parent; both RecyclerViews are looked up inside it, and it
     * becomes the popup content.
     */
    private final View pop_selectorNum;
    private FilterCallBack callBack;
    /**
     * Only the list matching type gets the preselection; any value other than 1 or 2 leaves every
     * item unselected.
     */
    int type;//选择类型 1为汽油 2为柴油
    /**
     * Index into the list chosen by type; it must lie within that list (0 to 4 for gasoline, 0 to
     * 5 for diesel) or get() throws IndexOutOfBoundsException.
     */
    int selectorPostion;//已选择项 默认为选中项只能为一个不可多选
    /**
     * Grades are kept in display order, so a list position is exactly the position reported
     * through the callback.
     */
    private List<SelectorOilNumberModel> list_gas = new ArrayList<>();
    private List<SelectorOilNumberModel> list_oil = new ArrayList<>();

    public SelectorOilNumberPop(Context context, int type, int selectorPostion, FilterCallBack callBack) {
        this.type = type;
        this.selectorPostion = selectorPostion;
        this.context = context;
        this.callBack = callBack;
        // Inflated before initGas and initDiselOil because both find their RecyclerView inside
        // this view.
        pop_selectorNum = LayoutInflater.from(context).inflate(R.layout.layout_pop_oil, null);

        initGas();

        initDiselOil();

        setContentView(pop_selectorNum);
        // Focusable plus outside-touchable lets a touch outside the window dismiss the popup; the
        // transparent drawable gives it a background with no visible color.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
    }


    /**
     * Builds the six diesel grades, coldest first, so position 0 is "-40#" and position 5 is "0#".
     */
    private void initDiselOil() {

        SelectorOilNumberModel oil_40 = new SelectorOilNumberModel();
        oil_40.name = "-40#";
        oil_40.isSelector = false;
        list_oil.add(oil_40);

        SelectorOilNumberModel oil_35 = new SelectorOilNumberModel();
        oil_35.name = "-35#";
        oil_35.isSelector = false;
        list_oil.add(oil_35);

        SelectorOilNumberModel oil_30 = new SelectorOilNumberModel();
        oil_30.name = "-30#";
        oil_30.isSelector = false;
        list_oil.add(oil_30);

        SelectorOilNumberModel oil_20 = new SelectorOilNumberModel();
        oil_20.name = "-20#";
        oil_20.isSelector = false;
        list_oil.add(oil_20);

        SelectorOilNumberModel oil_10 = new SelectorOilNumberModel();
        oil_10.name = "-10#";
        oil_10.isSelector = false;
        list_oil.add(oil_10);

        SelectorOilNumberModel oil_0 = new SelectorOilNumberModel();
        oil_0.name = "0#";
        oil_0.isSelector = false;
        list_oil.add(oil_0);

        //设置默认选中状态
        if (type == 2) list_oil.get(selectorPostion).isSelector = true;

        DieselOilAdapter adapter = new DieselOilAdapter(list_oil);


        // Single-choice selection: every flag in this list is cleared before the tapped one is
        // set. Example: tapping the fourth tile reports onFilter(2, 3, "-20#"). The gasoline list
        // is left as it was.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < list_oil.size(); i++) {
                list_oil.get(i).isSelector = false;
            }
            list_oil.get(position).isSelector = true;
            // Redraws every tile so the previously selected one loses its highlight.
            adapter.notifyDataSetChanged();
            callBack.onFilter(2, position, list_oil.get(position).name);
            // Runs after the callback, so the popup closes on every tap.
            dismiss();
        });


        RecyclerView rv = pop_selectorNum.findViewById(R.id.rv_diesel_oil);
        // With four columns the six diesel items fill one full row and two tiles of a second row.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
    }

    /**
     * Builds the five gasoline grades; positions 0 to 4 map to "90#" through "101#".
     */
    private void initGas() {
        SelectorOilNumberModel selectorOilNumberModel = new SelectorOilNumberModel();
        selectorOilNumberModel.isSelector = false;
        selectorOilNumberModel.name = "90#";
        list_gas.add(selectorOilNumberModel);

        SelectorOilNumberModel selectorOilNumberModel_2 = new SelectorOilNumberModel();
        selectorOilNumberModel_2.isSelector = false;
        selectorOilNumberModel_2.name = "92#";
        list_gas.add(selectorOilNumberModel_2);

        SelectorOilNumberModel selectorOilNumberModel_3 = new SelectorOilNumberModel();
        selectorOilNumberModel_3.isSelector = false;
        selectorOilNumberModel_3.name = "95#";
        list_gas.add(selectorOilNumberModel_3);

        SelectorOilNumberModel selectorOilNumberModel_4 = new SelectorOilNumberModel();
        selectorOilNumberModel_4.isSelector = false;
        selectorOilNumberModel_4.name = "98#";
        list_gas.add(selectorOilNumberModel_4);

        SelectorOilNumberModel selectorOilNumberModel_5 = new SelectorOilNumberModel();
        selectorOilNumberModel_5.isSelector = false;
        selectorOilNumberModel_5.name = "101#";
        list_gas.add(selectorOilNumberModel_5);

        //设置默认选中状态
        if (type == 1) list_gas.get(selectorPostion).isSelector = true;


        GasolineAdapter adapter = new GasolineAdapter(list_gas);

        // Same single-choice handling as the diesel list but reporting type 1; for example,
        // tapping the third tile sends onFilter(1, 2, "95#").
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < list_gas.size(); i++) {
                list_gas.get(i).isSelector = false;
            }
            list_gas.get(position).isSelector = true;
            adapter.notifyDataSetChanged();
            callBack.onFilter(1, position, list_gas.get(position).name);
            dismiss();
        });

        RecyclerView rv = pop_selectorNum.findViewById(R.id.rv_gasoline);
        // Five items in four columns leave one tile alone on the second row.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
    }

    /**
     * Renders a gasoline tile; its styling depends only on item.isSelector, so the flags set in
     * the click handler decide which tile is highlighted after notifyDataSetChanged.
     */
    public class GasolineAdapter extends BaseQuickAdapter<SelectorOilNumberModel, BaseViewHolder> {
        public GasolineAdapter(@Nullable List<SelectorOilNumberModel> data) {
            super(R.layout.item_pop_oil, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectorOilNumberModel item) {
            // Both branches set background and text color, which matters because a recycled view
            // keeps whatever styling it was given last.
            TextView tv = helper.getView(R.id.tv_content);
            tv.setText(item.name);
            if (item.isSelector) {
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_pop_oil_selected));
                tv.setTextColor(ContextCompat.getColor(context, R.color.app_design));
            } else {
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_pop_oil));
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_77));
            }
        }
    }

    /**
     * Renders diesel tiles exactly as GasolineAdapter renders gasoline ones, bound to the diesel
     * list.
     */
    public class DieselOilAdapter extends BaseQuickAdapter<SelectorOilNumberModel, BaseViewHolder> {
        public DieselOilAdapter(@Nullable List<SelectorOilNumberModel> data) {
            super(R.layout.item_pop_oil, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectorOilNumberModel item) {
            TextView tv = helper.getView(R.id.tv_content);
            tv.setText(item.name);
            if (item.isSelector) {
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_pop_oil_selected));
                tv.setTextColor(ContextCompat.getColor(context, R.color.app_design));
            } else {
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_pop_oil));
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_77));
            }
        }
    }

    /**
     * Oil Pop 回调
     * 1=汽油 2=柴油
     * position
     * 选择的名称
     */
    public interface FilterCallBack {
        /**
         * Invoked from an item click handler, before the popup dismisses; type is 1 for gasoline
         * or 2 for diesel, and position indexes that type's list.
         */
        void onFilter(int type, int position, String name);
    }
}
