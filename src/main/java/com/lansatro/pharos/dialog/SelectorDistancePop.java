/*
 * Shows a full-width popup with five distance choices in a four-column grid. A tapped choice is
 * reported through FilterCallBack, and then the popup dismisses itself. The constructor inflates
 * the layout, builds the list and adapter in initDistance, and only then sets the content view and
 * window options. A selectorPostion of -1 starts with nothing selected, and any other value marks
 * that entry at the start.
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

public class SelectorDistancePop extends PopupWindow {

    private final View popupView;
    /**
     * Starting selection, from -1 to 4; a value above 4 throws IndexOutOfBoundsException inside
     * initDistance.
     */
    int selectorPostion;
    private Context context;
    private FilterCallBack callBack;

    public SelectorDistancePop(Context context, int selectorPostion, FilterCallBack callBack) {
        this.selectorPostion = selectorPostion;
        this.context = context;
        this.callBack = callBack;
        // Inflated with a null parent, so the root's XML layout params are ignored; width and
        // height come from the calls below.
        popupView = LayoutInflater.from(context).inflate(R.layout.layout_distance_pop, null);
        initDistance();
        setContentView(popupView);
        // Being focusable, the popup takes key input, so the back key dismisses it.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A background drawable lets touches outside reach the window and dismiss it; it is
        // transparent, so only the layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
    }

    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor calls initDistance.
     */
    private List<SelectorOilNumberModel> list_distance = new ArrayList<>();

    /**
     * Each entry's name is shown in its cell and is also the text passed to onFilter.
     */
    private void initDistance() {
        SelectorOilNumberModel within6km = new SelectorOilNumberModel();
        within6km.name = "6km内";
        within6km.isSelector = false;
        list_distance.add(within6km);

        SelectorOilNumberModel within10km = new SelectorOilNumberModel();
        within10km.name = "10km内";
        within10km.isSelector = false;
        list_distance.add(within10km);

        SelectorOilNumberModel within15km = new SelectorOilNumberModel();
        within15km.name = "15km内";
        within15km.isSelector = false;
        list_distance.add(within15km);

        SelectorOilNumberModel within20km = new SelectorOilNumberModel();
        within20km.name = "20km内";
        within20km.isSelector = false;
        list_distance.add(within20km);

        SelectorOilNumberModel within50km = new SelectorOilNumberModel();
        within50km.name = "50km内";
        within50km.isSelector = false;
        list_distance.add(within50km);

        // Applies only the starting selection; later taps replace it.
        if (selectorPostion != -1) {
            list_distance.get(selectorPostion).isSelector = true;
        }

        DistanceAdapter distanceAdapter = new DistanceAdapter(list_distance);
        distanceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Example: with 10km selected (index 1), tapping 50km clears all flags and sets index
            // 4. It then redraws and calls onFilter(4, "50km内") before dismissing.
            for (int i = 0; i < list_distance.size(); i++) {
                list_distance.get(i).isSelector = false;
            }
            list_distance.get(position).isSelector = true;
            distanceAdapter.notifyDataSetChanged();
            callBack.onFilter(position, list_distance.get(position).name);
            dismiss();
        });

        RecyclerView rv_distance = popupView.findViewById(R.id.rv_distance);
        // Five items in four columns give one full row and a second row holding one cell.
        rv_distance.setLayoutManager(new GridLayoutManager(context, 4));
        rv_distance.setAdapter(distanceAdapter);
    }

    public class DistanceAdapter extends BaseQuickAdapter<SelectorOilNumberModel, BaseViewHolder> {

        public DistanceAdapter(@Nullable List<SelectorOilNumberModel> data) {
            super(R.layout.item_pop_oil, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectorOilNumberModel item) {
            TextView textView = helper.getView(R.id.tv_content);
            textView.setText(item.name);

            // Each branch sets both background and text colour, so a recycled cell never keeps the
            // other state's look.
            if (item.isSelector) {
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_pop_oil_selected));
                textView.setTextColor(ContextCompat.getColor(context, R.color.app_design));
            } else {
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_pop_oil));
                textView.setTextColor(ContextCompat.getColor(context, R.color.grey));
            }

        }
    }

    public interface FilterCallBack {
        void onFilter(int position, String name);
    }

}
