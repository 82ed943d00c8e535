/*
 * Looks up six views in the source view, stores them in the activity's fields and attaches a
 * RedPacketGetClickListener to the tv_withdraw view; unbind undoes each of these steps. The
 * constructor has to run before unbind, and unbind works only once, because the first call nulls
 * target and a second call throws. The clicked view is also kept in a field of its own, so unbind
 * can still detach its listener after the activity reference is gone.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class RedPacketGetActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RedPacketGetActivity target;

    private View withdrawView;

    @UiThread
    public RedPacketGetActivity_ViewBinding(final RedPacketGetActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recycler_view_1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recycler_view_1'", RecyclerView.class);
        target.recycler_view_2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recycler_view_2'", RecyclerView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        // The view is fetched once without a type so that the same instance serves both the typed
        // field and the click listener; the description names both uses for the error raised when
        // the id is absent.
        View view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw' and method 'onClick'");
        target.tv_withdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
        withdrawView = view;
        view.setOnClickListener(new RedPacketGetClickListener(this, target));
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    }

    @Override
    public void unbind() {
        RedPacketGetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a repeated unbind fail fast instead
        // of clearing fields twice.
        this.target = null;

        target.recycler_view_1 = null;
        target.recycler_view_2 = null;
        target.iv_avatar = null;
        target.tv_desc = null;
        target.tv_withdraw = null;
        target.tv_money = null;

        // Removing the listener drops the view's reference to this binding and the activity.
        withdrawView.setOnClickListener(null);
        withdrawView = null;

        super.unbind();
    }
}
