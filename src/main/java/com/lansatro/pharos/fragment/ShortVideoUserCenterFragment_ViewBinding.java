/*
 * Connects ShortVideoUserCenterFragment's annotated fields to views found in the source layout,
 * and routes taps on the attention view to the fragment's onClick. The constructor fills every
 * field after the base binding runs. unbind clears the fields and the click listener, then lets
 * the base class finish. unbind can run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class ShortVideoUserCenterFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held so that unbind can null the fragment's fields. Set to null on unbind.
   */
  private ShortVideoUserCenterFragment target;

  /**
   * Kept so that unbind can detach its click listener.
   */
  private View attentionView;

  @UiThread
  public ShortVideoUserCenterFragment_ViewBinding(ShortVideoUserCenterFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has the wrong
    // type, and names the field in the message.
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
    target.tv_production = Utils.findRequiredViewAsType(source, R.id.tv_production, "field 'tv_production'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'onClick'");
    target.tv_attention = Utils.castView(view, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    attentionView = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, and only then calls
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
  }

  @Override
  public void unbind() {
    ShortVideoUserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fans = null;
    target.tv_attention_num = null;
    target.tv_production = null;
    target.iv_header = null;
    target.tv_attention = null;
    target.recycler_view = null;
    target.srl_refresh = null;
    target.tv_name = null;
    target.tv_sign = null;

    attentionView.setOnClickListener(null);
    attentionView = null;

    super.unbind();
  }
}
