/*
 * Connects LiveCreateActivity's view fields and click handling to the inflated layout, and later
 * disconnects them. The constructor looks up each id in resource and assigns the typed view to the
 * matching activity field. For seven clickable views it also stores the view in this class and
 * sets a listener object built from this binding and the activity. unbind nulls the target and
 * every activity field, removes the seven listeners, then delegates to the base binding; a second
 * call throws.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.UploadImageView;

public class LiveCreateActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared in unbind; a null value means the bindings have already been released.
     */
    private LiveCreateActivity target;
    /**
     * The seven clickable views are kept here so that unbind can still remove their listeners
     * after the activity's fields are nulled.
     */
    private View uploadImageView;
    private View timeView;
    private View freeLiveView;
    private View chargeLiveView;
    private View passLiveView;
    private View liveDetailView;
    private View nextView;

    @UiThread
    public LiveCreateActivity_ViewBinding(LiveCreateActivity target, View resource) {
        // The base binding sets up its own views before this class fills the activity's fields.
        super(target, resource);
        this.target = target;
        // findRequiredViewAsType looks up the id and casts the view, failing with the quoted field
        // description if the view is absent or of another type.
        target.tv_text_1 = Utils.findRequiredViewAsType(resource, R.id.tv_text_1, "field 'tv_text_1'", TextView.class);
        target.tv_text_2 = Utils.findRequiredViewAsType(resource, R.id.tv_text_2, "field 'tv_text_2'", TextView.class);
        target.tv_text_3 = Utils.findRequiredViewAsType(resource, R.id.tv_text_3, "field 'tv_text_3'", TextView.class);
        target.iv_img_1 = Utils.findRequiredViewAsType(resource, R.id.iv_img_1, "field 'iv_img_1'", ImageView.class);
        target.iv_img_2 = Utils.findRequiredViewAsType(resource, R.id.iv_img_2, "field 'iv_img_2'", ImageView.class);
        target.iv_img_3 = Utils.findRequiredViewAsType(resource, R.id.iv_img_3, "field 'iv_img_3'", ImageView.class);
        target.ll_step_1 = Utils.findRequiredViewAsType(resource, R.id.ll_step_1, "field 'll_step_1'", LinearLayout.class);
        target.ll_step_2 = Utils.findRequiredViewAsType(resource, R.id.ll_step_2, "field 'll_step_2'", LinearLayout.class);
        target.ll_step_3 = Utils.findRequiredViewAsType(resource, R.id.ll_step_3, "field 'll_step_3'", LinearLayout.class);
        target.et_title = Utils.findRequiredViewAsType(resource, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_desc = Utils.findRequiredViewAsType(resource, R.id.et_desc, "field 'et_desc'", EditText.class);
        // Clickable views are first found as plain View objects and then cast into the field, so
        // the same object gets both the field assignment and the listener.
        View view = Utils.findRequiredView(resource, R.id.iv_upload_img, "field 'iv_upload_img' and method 'onClick'");
        target.iv_upload_img = Utils.castView(view, R.id.iv_upload_img, "field 'iv_upload_img'", UploadImageView.class);
        this.uploadImageView = view;
        // Each clickable view gets its own listener object that holds this binding and the target;
        // seven are installed, one for each id in the activity's @OnClick list.
        view.setOnClickListener(new LiveCreateClickListener(this, target));
        View view_1 = Utils.findRequiredView(resource, R.id.tv_time, "field 'tv_time' and method 'onClick'");
        target.tv_time = Utils.castView(view_1, R.id.tv_time, "field 'tv_time'", TextView.class);
        this.timeView = view_1;
        view_1.setOnClickListener(new LiveCreateTapListener(this, target));
        View view_2 = Utils.findRequiredView(resource, R.id.tv_free_live, "field 'tv_free_live' and method 'onClick'");
        target.tv_free_live = Utils.castView(view_2, R.id.tv_free_live, "field 'tv_free_live'", TextView.class);
        this.freeLiveView = view_2;
        view_2.setOnClickListener(new LiveCreateClickListener3(this, target));
        View view_3 = Utils.findRequiredView(resource, R.id.tv_charge_live, "field 'tv_charge_live' and method 'onClick'");
        target.tv_charge_live = Utils.castView(view_3, R.id.tv_charge_live, "field 'tv_charge_live'", TextView.class);
        this.chargeLiveView = view_3;
        view_3.setOnClickListener(new LiveCreateClickListener2(this, target));
        View view_4 = Utils.findRequiredView(resource, R.id.tv_pass_live, "field 'tv_pass_live' and method 'onClick'");
        target.tv_pass_live = Utils.castView(view_4, R.id.tv_pass_live, "field 'tv_pass_live'", TextView.class);
        this.passLiveView = view_4;
        view_4.setOnClickListener(new LiveCreateViewClickListener(this, target));
        target.et_charge = Utils.findRequiredViewAsType(resource, R.id.et_charge, "field 'et_charge'", EditText.class);
        target.et_pass = Utils.findRequiredViewAsType(resource, R.id.et_pass, "field 'et_pass'", EditText.class);
        View view_5 = Utils.findRequiredView(resource, R.id.tv_live_detail, "field 'tv_live_detail' and method 'onClick'");
        target.tv_live_detail = Utils.castView(view_5, R.id.tv_live_detail, "field 'tv_live_detail'", TextView.class);
        this.liveDetailView = view_5;
        view_5.setOnClickListener(new LiveCreateOnClickListener(this, target));
        View view_6 = Utils.findRequiredView(resource, R.id.tv_next, "field 'tv_next' and method 'onClick'");
        target.tv_next = Utils.castView(view_6, R.id.tv_next, "field 'tv_next'", TextView.class);
        this.nextView = view_6;
        view_6.setOnClickListener(new LiveCreateClickListener4(this, target));
        // The step connectors are bound as plain View objects, with no cast.
        target.view_step_1 = Utils.findRequiredView(resource, R.id.view_step_1, "field 'view_step_1'");
        target.view_step_2 = Utils.findRequiredView(resource, R.id.view_step_2, "field 'view_step_2'");
        target.tv_desc_index = Utils.findRequiredViewAsType(resource, R.id.tv_desc_index, "field 'tv_desc_index'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveCreateActivity holder = this.target;
        // A null target means unbind has already run, so a second call throws
        // IllegalStateException instead of touching fields that are already cleared.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target and every view field removes the activity's references to the
            // layout.
            this.target = null;
            holder.tv_text_1 = null;
            holder.tv_text_2 = null;
            holder.tv_text_3 = null;
            holder.iv_img_1 = null;
            holder.iv_img_2 = null;
            holder.iv_img_3 = null;
            holder.ll_step_1 = null;
            holder.ll_step_2 = null;
            holder.ll_step_3 = null;
            holder.et_title = null;
            holder.et_desc = null;
            holder.iv_upload_img = null;
            holder.tv_time = null;
            holder.tv_free_live = null;
            holder.tv_charge_live = null;
            holder.tv_pass_live = null;
            holder.et_charge = null;
            holder.et_pass = null;
            holder.tv_live_detail = null;
            holder.tv_next = null;
            holder.view_step_1 = null;
            holder.view_step_2 = null;
            holder.tv_desc_index = null;
            // Each listener is removed before its view reference is dropped, so the views no
            // longer hold listeners built with the cleared activity.
            this.uploadImageView.setOnClickListener(null);
            this.uploadImageView = null;
            this.timeView.setOnClickListener(null);
            this.timeView = null;
            this.freeLiveView.setOnClickListener(null);
            this.freeLiveView = null;
            this.chargeLiveView.setOnClickListener(null);
            this.chargeLiveView = null;
            this.passLiveView.setOnClickListener(null);
            this.passLiveView = null;
            this.liveDetailView.setOnClickListener(null);
            this.liveDetailView = null;
            this.nextView.setOnClickListener(null);
            this.nextView = null;
            // The base binding is released last, after this class's own fields.
            super.unbind();
        }
    }
}
