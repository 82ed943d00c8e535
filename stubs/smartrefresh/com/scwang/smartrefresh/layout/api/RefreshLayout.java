// Stand-in for SmartRefreshLayout 1.x's RefreshLayout, which is not served at the API this app
// calls: what listeners, creators and fields typed as the refresh layout call on it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public interface RefreshLayout {
    void setOnRefreshListener(OnRefreshListener listener);

    /** Sets a listener told of refresh, load-more and header moves. */
    void a(SimpleMultiPurposeListener listener);

    /** Sets the header and footer colours from colour resources: background, then text. */
    void a(int... colorIds);

    void finishRefresh();

    void finishRefresh(int delayed);

    void finishLoadMore(int delayed);
}
