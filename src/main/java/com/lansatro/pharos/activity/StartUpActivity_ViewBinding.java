/*
 * Connects StartUpActivity's advert, loading, logo, start-image and skip views to its fields.
 * iv_start and tv_skip also get their own click listener classes. unbind nulls every field,
 * detaches both listeners and then calls the base unbind. The constructor must run on the UI
 * thread, and unbind may run only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class StartUpActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null until unbind. Clearing it first makes any repeated unbind throw.
     */
    private StartUpActivity activity;
    /**
     * Both view references are kept only so unbind can remove their listeners.
     */
    private View viewStart;
    private View viewSkip;

    @UiThread
    public StartUpActivity_ViewBinding(StartUpActivity activity, View source) {
        super(activity, source);

        this.activity = activity;

        // Each required lookup throws if its id is missing or the view has the wrong type, and the
        // quoted text names the field in the error.
        activity.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
        activity.fl_loading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'fl_loading'", FrameLayout.class);
        activity.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);

        View view;
        // iv_start is found once, then cast for the field and reused as the click target.
        view = Utils.findRequiredView(source, R.id.iv_start, "field 'iv_start' and method 'onClick'");
        activity.iv_start = Utils.castView(view, R.id.iv_start, "field 'iv_start'", ImageView.class);
        viewStart = view;
        view.setOnClickListener(new StartUpClick(this, activity));

        // tv_skip gets a different listener class from iv_start. Both are built from this binding
        // and the activity.
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onClick'");
        activity.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        viewSkip = view;
        view.setOnClickListener(new StartUpClick2(this, activity));

        activity.ll_logo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'll_logo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StartUpActivity activity = this.activity;

        // A second unbind finds the reference already null and fails here.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        // All six fields are nulled so the activity no longer refers to views from this layout.
        activity.fl_ad = null;
        activity.fl_loading = null;
        activity.iv_ad = null;
        activity.iv_start = null;
        activity.tv_skip = null;
        activity.ll_logo = null;

        // Listeners are detached after the fields are cleared and before the base binding unbinds.
        viewStart.setOnClickListener(null);
        viewStart = null;

        viewSkip.setOnClickListener(null);
        viewSkip = null;

        super.unbind();
    }
}
