// Stand-in for SmartRefreshLayout 1.x's default footer creator (shrunk name `a.a_2`), which is not
// served at the API this app calls: makes the footer for each new refresh layout.
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface a_2 {
    f a(Context context, RefreshLayout layout);
}
