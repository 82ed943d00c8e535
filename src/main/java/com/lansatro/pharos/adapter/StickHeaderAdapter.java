/*
 * Abstract BaseQuickAdapter base that only forwards a layout id and a data list to its superclass;
 * subclasses supply convert to bind each item.
 */
package com.lansatro.pharos.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class StickHeaderAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public StickHeaderAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

}
