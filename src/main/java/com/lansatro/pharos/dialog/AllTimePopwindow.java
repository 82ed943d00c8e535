/*
 * Shows a popup holding one 125dp-wide list of strings, placed at the left, centre or right of the
 * screen by the position argument. The popup spans the full width, so the margin, computed from
 * MyApplication.screenWidth, measures from the screen's left edge. The list uses the shared item
 * layout and writes each string into tv_province.
 */
package com.lansatro.pharos.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.MyApplication;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class AllTimePopwindow extends PopupWindow {
    int position_province = -1;
    private List<String> list_allTime = new ArrayList<>();

    public AllTimePopwindow(Activity context, List<String> list, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_alltime, null);
        RecyclerView rv_allTime = (RecyclerView) view.findViewById(R.id.rv_allTime);

        // The width uses the same dip2px(125) conversion as the margins below, so the column's
        // width and its offset always agree.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtil.dip2px(context, 125.0), ViewGroup.LayoutParams.WRAP_CONTENT);
        // position sets the column's slot: 1 centres it, 2 puts it at the right edge, anything
        // else leaves it at the left. With screenWidth 1080 and a width of 375 from UIUtil.dip2px, slot 1
        // gives a left margin of (1080 - 375) / 2 = 352, since integer division drops the half.
        if (position == 1) {
            params.setMargins((MyApplication.screenWidth - UIUtil.dip2px(context, 125.0)) / 2, 0, 0, 0);
        } else if (position == 2) {
            // Example: with screenWidth 1080 and a column width of 375, the left margin is 1080 -
            // 375 = 705, which places the column flush against the right edge.
            params.setMargins(MyApplication.screenWidth - UIUtil.dip2px(context, 125.0), 0, 0, 0);
        }
        rv_allTime.setLayoutParams(params);

        rv_allTime.setLayoutManager(new LinearLayoutManager(context));
        // The caller's list is handed straight to the adapter, with no copy made here.
        AllTimeAdapter allTimeAdapter = new AllTimeAdapter(list);
        rv_allTime.setAdapter(allTimeAdapter);

        setContentView(view);
        setFocusable(false);
        // MATCH_PARENT width is what lets the screen-based margins above line up with the real
        // screen.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);

        allTimeAdapter.setOnItemClickListener((adapter, view1, position1) -> {

        });
    }

    /**
     * Shows each string in the tv_province view of the shared item layout.
     */
    public class AllTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AllTimeAdapter(@Nullable List<String> data) {
            super(R.layout.item_rv_pop_allactivities, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_province, item);
        }
    }
}
