package com.lansatro.pharos.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Keeps the text of a rich-text row in its model as the user types, so the row's text survives
 * rebinding and goes out with the list.
 */
class RichTextTextWatcher implements TextWatcher {
    final RichTextEditActivity.RichTextAdapter2 adapter;
    final BaseViewHolder helper;

    RichTextTextWatcher(RichTextEditActivity.RichTextAdapter2 adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.helper = helper;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int position = helper.getAdapterPosition();
        if (position >= 0 && position < adapter.getData().size()) {
            adapter.getData().get(position).text = s.toString();
        }
    }
}
