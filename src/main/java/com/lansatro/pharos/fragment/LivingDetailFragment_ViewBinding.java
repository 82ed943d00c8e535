/*
 * Wires LivingDetailFragment's fields to views in its inflated layout and gives each of the three
 * clickable views its own click listener instance. The constructor fills every field, and unbind
 * clears them. unbind may run only once; a second call throws.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class LivingDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private LivingDetailFragment target;

    /**
     * The three clickable views are kept so unbind can detach their listeners. tv_invite has no
     * fragment field, so this is its only reference here.
     */
    private View tvSubscribeView;

    private View tvBuyView;

    private View tvInviteView;

    @UiThread
    public LivingDetailFragment_ViewBinding(LivingDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, if the layout
        // lacks the id, so a missing view fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tv_subscribe' and method 'onClick'");
        // castView throws if the view is not a TextView, reusing the same description in its
        // message.
        target.tv_subscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tv_subscribe'", TextView.class);
        tvSubscribeView = view;
        // Each listener is built with this binding and the target fragment.
        view.setOnClickListener(new LivingDetailClickListener(this, target));
        // These views get no listener, so findRequiredViewAsType finds and casts each one in one
        // step.
        target.tv_last_day = Utils.findRequiredViewAsType(source, R.id.tv_last_day, "field 'tv_last_day'", TextView.class);
        target.tv_last_hour = Utils.findRequiredViewAsType(source, R.id.tv_last_hour, "field 'tv_last_hour'", TextView.class);
        target.tv_last_min = Utils.findRequiredViewAsType(source, R.id.tv_last_min, "field 'tv_last_min'", TextView.class);
        target.tv_last_second = Utils.findRequiredViewAsType(source, R.id.tv_last_second, "field 'tv_last_second'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
        target.tv_author_desc = Utils.findRequiredViewAsType(source, R.id.tv_author_desc, "field 'tv_author_desc'", TextView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.cl_count_down = Utils.findRequiredViewAsType(source, R.id.cl_count_down, "field 'cl_count_down'", ConstraintLayout.class);
        target.tv_play_time = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tv_play_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
        target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        tvBuyView = view;
        view.setOnClickListener(new LivingDetailTapListener(this, target));
        target.rv_live_detail = Utils.findRequiredViewAsType(source, R.id.rv_live_detail, "field 'rv_live_detail'", RecyclerView.class);
        // Only a listener is attached here; the description names just the method because the
        // fragment keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
        tvInviteView = view;
        view.setOnClickListener(new LivingDetailPressListener(this, target));
    }

    @Override
    public void unbind() {
        LivingDetailFragment target = this.target;
        // A second unbind fails loudly instead of clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so the check above trips on any later call.
        this.target = null;

        // From here on the fragment's view fields are null, which its null checks on cl_count_down
        // and tv_subscribe allow for.
        target.tv_subscribe = null;
        target.tv_last_day = null;
        target.tv_last_hour = null;
        target.tv_last_min = null;
        target.tv_last_second = null;
        target.tv_title = null;
        target.tv_desc = null;
        target.tv_author_name = null;
        target.tv_author_desc = null;
        target.iv_avatar = null;
        target.cl_count_down = null;
        target.tv_play_time = null;
        target.tv_buy = null;
        target.rv_live_detail = null;

        // Listeners are detached before the references are dropped, so these views no longer carry
        // this binding's click listeners.
        tvSubscribeView.setOnClickListener(null);
        tvSubscribeView = null;

        tvBuyView.setOnClickListener(null);
        tvBuyView = null;

        tvInviteView.setOnClickListener(null);
        tvInviteView = null;

        // The parent unbind runs last, after this class has cleared its own state.
        super.unbind();
    }
}
