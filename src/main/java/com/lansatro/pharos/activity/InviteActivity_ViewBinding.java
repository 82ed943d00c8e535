/*
 * Binds InviteActivity's index row, share button and pager, and sends tv_share clicks through an
 * InviteClickListener that holds the activity. unbind clears those fields and detaches the
 * listener.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class InviteActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InviteActivity target;
    private View sourceView;

    @UiThread
    public InviteActivity_ViewBinding(InviteActivity target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the layout lacks tv_share; the description names both the field and the
        // onClick method that the view feeds.
        View view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        // The share view is kept so that unbind can remove its click listener later.
        this.sourceView = view;
        view.setOnClickListener(new InviteClickListener(this, target));
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.ll_index = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'll_index'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InviteActivity target = this.target;
        // Unbinding twice throws, because the first unbind cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_share = null;
            target.view_pager = null;
            target.ll_index = null;
            // Detaching the listener drops its reference to the activity, which was passed in at
            // bind time.
            this.sourceView.setOnClickListener(null);
            this.sourceView = null;
            super.unbind();
        }
    }
}
