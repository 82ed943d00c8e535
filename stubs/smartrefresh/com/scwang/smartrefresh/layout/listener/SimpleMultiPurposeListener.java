// Stand-in for SmartRefreshLayout 1.x's SimpleMultiPurposeListener, which is not served at the API
// this app calls: one listener for refresh, load-more and header moves; each does nothing unless
// overridden.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.b_2;

public class SimpleMultiPurposeListener implements OnRefreshListener, b_2 {
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    /** offset: header's shown height in px; headerHeight and maxDragHeight: its full height. */
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }
}
