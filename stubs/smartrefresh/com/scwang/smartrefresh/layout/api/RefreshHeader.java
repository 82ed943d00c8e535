// Stand-in for SmartRefreshLayout 1.x's RefreshHeader, which is not served at the API this app
// calls: a view shown at the top while the layout refreshes.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
