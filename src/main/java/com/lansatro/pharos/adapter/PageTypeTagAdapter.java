/*
 * Shows a row of subclass tags where exactly one is marked selected. Tapping a tag that is not
 * already selected calls the listener with that subclass, clears isSelected on every item, sets it
 * on the tapped item and redraws all rows. convert turns isSelected into the selected state and a
 * bold typeface.
 */
package com.lansatro.pharos.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.HomePageModel;

import java.util.List;

/**
 *<pre>
 *    desc   : 分类Tag列表适配器
 *</pre>
 */
public class PageTypeTagAdapter extends BaseQuickAdapter<HomePageModel.SubclassModel, BaseViewHolder> {

    /**
     * Callback that tells the host which subclass was chosen.
     */
    public interface OnSubclassSelectedListener {
        void onSubclassSelected(HomePageModel.SubclassModel subclassModel);
    }

    /**
     * Starts at 0, so the first tag counts as selected from the start, and tapping it never calls
     * the listener.
     */
    int selectedPosition = 0;

    public PageTypeTagAdapter(@Nullable List<HomePageModel.SubclassModel> data, OnSubclassSelectedListener listener) {
        super(R.layout.item_pagetype_tag, data);

        setOnItemClickListener((adapter, view, position) -> {
            if (position == selectedPosition) {
                return;
            }
            // The listener runs before the selection flags change, so while it runs the previous
            // tag is still marked.
            listener.onSubclassSelected(data.get(position));

            selectedPosition = position;
            // Every flag is cleared before the tapped one is set, which keeps a single selected
            // tag.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).isSelected = false;
            }
            getData().get(position).isSelected = true;
            // A full refresh redraws both the old and the new selected rows.
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageModel.SubclassModel item) {
        helper.setText(R.id.tv_tag, item.name);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        // The selected state drives the tag's state-list drawables, and the same flag picks the
        // bold or normal typeface.
        tv_tag.setSelected(item.isSelected);
        tv_tag.setTypeface(Typeface.defaultFromStyle(item.isSelected ? Typeface.BOLD : Typeface.NORMAL));
    }
}
