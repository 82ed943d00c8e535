/*
 * Connects LivePushDetailActivity's fields and click handling to the views of its inflated layout.
 * The constructor looks up each required view, stores it in the activity's field, and attaches a
 * listener object to each of the four clickable views. It keeps those four views so that unbind
 * can detach them. unbind clears everything once and then lets the base binding clean up.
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

public class LivePushDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private LivePushDetailActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View operaView;
    private View editLiveView;
    private View cancelLiveView;
    private View backView;
    @UiThread
    public LivePushDetailActivity_ViewBinding(LivePushDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws with the quoted description when the id is missing from
        // the layout or the view has another type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
        target.tv_author_desc = Utils.findRequiredViewAsType(source, R.id.tv_author_desc, "field 'tv_author_desc'", TextView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        // tv_opera is both a field and a click target. It is found once as a plain View, cast for
        // the field, and then given a listener; the description names both uses for the error
        // message.
        View operaV = Utils.findRequiredView(source, R.id.tv_opera, "field 'tv_opera' and method 'onClick'");
        target.tv_opera = Utils.castView(operaV, R.id.tv_opera, "field 'tv_opera'", TextView.class);
        operaView = operaV;
        operaV.setOnClickListener(new LivePushDetailClickListener4(this, target));
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.rv_live_detail = Utils.findRequiredViewAsType(source, R.id.rv_live_detail, "field 'rv_live_detail'", RecyclerView.class);

        // These three views only take clicks and are not stored in activity fields.
        editLiveView = Utils.findRequiredView(source, R.id.tv_edit_live, "method 'onClick'");
        editLiveView.setOnClickListener(new LivePushDetailClickListener(this, target));

        cancelLiveView = Utils.findRequiredView(source, R.id.tv_cancel_live, "method 'onClick'");
        cancelLiveView.setOnClickListener(new LivePushDetailClickListener2(this, target));

        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView.setOnClickListener(new LivePushDetailClickListener3(this, target));
    }

    @Override
    public void unbind() {
        LivePushDetailActivity target = this.target;
        // Calling unbind a second time fails here instead of dereferencing views that were already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind call throws, even if a later step here
        // fails.
        this.target = null;

        target.tv_title = null;
        target.tv_desc = null;
        target.tv_author_name = null;
        target.tv_author_desc = null;
        target.iv_avatar = null;
        target.iv_img = null;
        target.tv_opera = null;
        target.tv_time = null;
        target.rv_live_detail = null;

        // Detaching the listeners, which were built with a reference to the activity, stops the
        // views from holding the activity through them.
        operaView.setOnClickListener(null);
        operaView = null;

        editLiveView.setOnClickListener(null);
        editLiveView = null;
        cancelLiveView.setOnClickListener(null);
        cancelLiveView = null;
        backView.setOnClickListener(null);
        backView = null;
        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
