// Stand-in for SmartRefreshLayout 1.x's default header creator (shrunk name `a.b_2`), which is not
// served at the API this app calls: makes the header for each new refresh layout.
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b_2 {
    RefreshHeader a(Context context, RefreshLayout layout);
}
