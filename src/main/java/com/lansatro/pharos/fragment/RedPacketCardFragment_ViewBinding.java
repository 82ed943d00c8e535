/*
 * Binds the QR image, the picture and the card of RedPacketCardFragment after the base binding,
 * and unbind nulls them again before releasing the base binding. A second unbind throws instead of
 * clearing anything twice.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class RedPacketCardFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RedPacketCardFragment target;

  @UiThread
  public RedPacketCardFragment_ViewBinding(RedPacketCardFragment target, View source) {
    super(target, source);

    this.target = target;

    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  public void unbind() {
    RedPacketCardFragment target = this.target;
    // Throws on a repeated call before any field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr_code = null;
    target.iv_img = null;
    target.card_view = null;

    super.unbind();
  }
}
