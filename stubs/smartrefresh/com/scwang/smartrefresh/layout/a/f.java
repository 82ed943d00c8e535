// Stand-in for SmartRefreshLayout 1.x's footer type (shrunk name `a.f`), which is not served at
// the API this app calls: a view shown at the bottom while the layout loads more.
package com.scwang.smartrefresh.layout.a;

public interface f {
}
