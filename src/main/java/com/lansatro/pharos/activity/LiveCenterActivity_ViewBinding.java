/*
 * Binds the avatar, name and live-number views of LiveCenterActivity and routes clicks on its
 * three entry rows through three separate listener classes. The rows are held only by this binding
 * so unbind can detach their listeners. unbind clears the activity fields first, then the
 * listeners, then the base binding, and it throws on a second call.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class LiveCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LiveCenterActivity target;

    /**
     * The activity has no fields for the clickable rows, so these are the only references the
     * binding keeps to them.
     */
    private View createView;

    private View mineView;

    private View dataView;

    @UiThread
    public LiveCenterActivity_ViewBinding(final LiveCenterActivity target, View source) {
        super(target, source);

        this.target = target;

        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_live_number = Utils.findRequiredViewAsType(source, R.id.tv_live_number, "field 'tv_live_number'", TextView.class);
        View view;
        // The description names only the method because the row is bound for clicks alone; Utils
        // puts this text in its error if the view is missing.
        view = Utils.findRequiredView(source, R.id.ll_live_create, "method 'onClick'");
        createView = view;
        view.setOnClickListener(new LiveCenterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_live_mine, "method 'onClick'");
        mineView = view;
        view.setOnClickListener(new LiveCenterClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.ll_live_data, "method 'onClick'");
        dataView = view;
        view.setOnClickListener(new LiveCenterClickListener3(this, target));
    }

    @Override
    public void unbind() {
        LiveCenterActivity target = this.target;

        // target becomes null on the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_live_number = null;

        // Detaching each listener drops its reference to the activity before the view reference is
        // cleared.
        createView.setOnClickListener(null);
        createView = null;

        mineView.setOnClickListener(null);
        mineView = null;

        dataView.setOnClickListener(null);
        dataView = null;

        super.unbind();
    }
}
