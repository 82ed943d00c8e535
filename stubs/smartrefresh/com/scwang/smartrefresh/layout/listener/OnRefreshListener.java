// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener, which is not served at the API this
// app calls: told when the user pulls down to refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
