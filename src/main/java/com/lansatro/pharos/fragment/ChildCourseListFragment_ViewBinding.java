/*
 * Binds the course list fragment's views. On construction it looks up the tag row, course list and
 * refresh layout in the inflated view and assigns them to the fragment's fields, failing if one is
 * missing or of the wrong type. unbind releases them.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class ChildCourseListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ChildCourseListFragment target;

    @UiThread
    public ChildCourseListFragment_ViewBinding(ChildCourseListFragment target, View source) {
        // Lets the base binding handle its own views before these fields are set.
        super(target, source);
        this.target = target;
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChildCourseListFragment target = this.target;
        // A second unbind throws, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_tag = null;
        target.recycle_view = null;
        target.srl_refresh = null;
        // The base binding is released last, after this class's fields.
        super.unbind();
    }
}
