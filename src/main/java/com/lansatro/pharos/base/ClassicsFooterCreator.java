/*
 * Builds the refresh footer: its a method passes the layout the background and color3232 resource
 * ids, then returns a ClassicsFooter whose a call receives color3232 resolved to an actual color
 * value.
 */
package com.lansatro.pharos.base;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.a_2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lansatro.pharos.R;

final class ClassicsFooterCreator implements a_2 {
    @Override
    public com.scwang.smartrefresh.layout.a.f a(Context context, RefreshLayout layout) {
        layout.a(R.color.background, R.color.color3232);//全局设置主题颜色
        return new ClassicsFooter(context).a(context.getResources().getColor(R.color.color3232));//指定为经典Footer
    }
}
