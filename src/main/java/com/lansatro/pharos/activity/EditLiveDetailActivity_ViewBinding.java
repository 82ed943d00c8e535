/*
 * Butter Knife binding for EditLiveDetailActivity. The constructor looks up five views in the
 * source and assigns them to the activity's fields, failing if any required view is missing. It
 * also wires the avatar view's clicks to a listener built with this binding and the activity.
 * unbind nulls the fields and removes that listener before the base binding is released, and it
 * works only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class EditLiveDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EditLiveDetailActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view instance.
     */
    private View avatarView;

    @UiThread
    public EditLiveDetailActivity_ViewBinding(EditLiveDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        target.tv_room_num = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tv_room_num'", TextView.class);
        target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
        // The avatar is looked up once as a plain View, and the same instance serves as the typed
        // field, the stored click view and the listener target.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
        target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new EditLiveDetailClickListener(this, target));
    }

    @Override
    public void unbind() {
        EditLiveDetailActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_input = null;
        target.tv_index = null;
        target.tv_room_num = null;
        target.tv_nick_name = null;
        target.iv_avatar = null;

        avatarView.setOnClickListener(null);
        avatarView = null;

        super.unbind();
    }
}
