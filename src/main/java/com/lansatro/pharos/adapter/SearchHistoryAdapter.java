/*
 * Shows search history entries as text rows, each with a delete icon. The delete icon is
 * registered as a child click, so the host's item-child click listener handles removal.
 */
package com.lansatro.pharos.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.HotAndHistorySearchModel;

import java.util.List;

/**
 *<pre>
 *    desc   : 搜索历史适配器
 *</pre>
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<HotAndHistorySearchModel, BaseViewHolder> {

    public SearchHistoryAdapter(@Nullable List<HotAndHistorySearchModel> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotAndHistorySearchModel item) {
        helper.setText(R.id.tv_text, item.title);
        // Registers iv_del for child clicks, which reach the adapter's OnItemChildClickListener
        // instead of the row's item click.
        helper.addOnClickListener(R.id.iv_del);
    }
}
