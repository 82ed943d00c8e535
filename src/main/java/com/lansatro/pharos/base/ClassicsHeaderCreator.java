/*
 * Builds the refresh header: its a method passes the layout the same two color resource ids as the
 * footer creator, then returns a ClassicsHeader with no color applied to it.
 */
package com.lansatro.pharos.base;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.b_2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lansatro.pharos.R;

final class ClassicsHeaderCreator implements b_2 {
    @Override
    public com.scwang.smartrefresh.layout.api.RefreshHeader a(Context context, RefreshLayout layout) {
        layout.a(R.color.background, R.color.color3232);//全局设置主题颜色
        return new ClassicsHeader(context);//指定为经典Header
    }
}
