/*
 * Each outer item is a list of courses. convert shows that list in a nested vertical RecyclerView,
 * using NewCourseHorizontalAdapter in style 2. Only the last outer item gets a 16dp right margin.
 * Every other item goes back to the margin the view had when it was first bound, which is saved in
 * a view tag so recycled views can restore it.
 */
package com.lansatro.pharos.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.utils.DensityUtils;

import java.util.List;

public class PageType2Adapter extends BaseQuickAdapter<List<NewItemModel>, BaseViewHolder> {

    public PageType2Adapter(@Nullable List<List<NewItemModel>> data) {
        super(R.layout.item_pagetype_class_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<NewItemModel> item) {

        // A new nested adapter and layout manager are created on every bind.
        NewCourseHorizontalAdapter adapter = new NewCourseHorizontalAdapter(item,2);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        //设置最后一大项的marginRight
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // The margin from the layout is saved only on the first bind, before any change. Without
        // it, a recycled view that was once last would keep the 16dp margin.
        if(recyclerView.getTag(R.id.recycler_view) == null){
            recyclerView.setTag(R.id.recycler_view, layoutParams.rightMargin);
        }
        // getAdapterPosition is compared with the data size, so the last data item gets 16dp. For
        // example, with 3 items, position 2 gets 16dp.
        if(helper.getAdapterPosition() == getData().size() - 1){
            layoutParams.rightMargin = DensityUtils.dp2px(mContext, 16);
        } else {
            layoutParams.rightMargin = (Integer) recyclerView.getTag(R.id.recycler_view);
        }
        recyclerView.setLayoutParams(layoutParams);
    }
}
