/*
 * Binds InviteCardFragment's five view fields from its inflated layout and clears them again on
 * unbind. Both the constructor and unbind chain to BaseFragment_ViewBinding, which handles the
 * base fragment's own bindings.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class InviteCardFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InviteCardFragment target;

  @UiThread
  public InviteCardFragment_ViewBinding(InviteCardFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is absent from the layout or the view is of another type,
    // with the quoted field description in the message.
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteCardFragment target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr_code = null;
    target.iv_img = null;
    target.card_view = null;
    target.tv_name = null;
    target.tv_invite_code = null;

    // The base binding is released last, after this fragment's own fields are cleared.
    super.unbind();
  }
}
