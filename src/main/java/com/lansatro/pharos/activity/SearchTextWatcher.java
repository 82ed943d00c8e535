/*
 * Watches the search box and switches tv_cancel's label. Empty or whitespace-only text hides the
 * search panel, reloads the search history and sets the label back to cancel; any other text
 * changes the label to search.
 */
package com.lansatro.pharos.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming makes input such as "   " count as empty, so typing only spaces also brings
        // back the history.
        if (TextUtils.isEmpty(editable.toString().trim())) {
            this.activity.hideSearchPanel();
            this.activity.loadSearchHistory();
            this.activity.tv_cancel.setText("取消");
        } else {
            this.activity.tv_cancel.setText("搜索");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
