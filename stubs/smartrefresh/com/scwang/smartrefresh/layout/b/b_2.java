// Stand-in for SmartRefreshLayout 1.x's load-more listener (shrunk name `b.b_2`), which is not
// served at the API this app calls: told when the user pulls up for more.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b_2 {
    void onLoadMore(RefreshLayout refreshLayout);
}
