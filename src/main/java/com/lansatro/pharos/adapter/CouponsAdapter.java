/*
 * Adapter over String items, built with layout id 0 through a protected constructor; its convert
 * binds nothing.
 */
package com.lansatro.pharos.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

    protected CouponsAdapter() {
        super(0);
    }
}
