/*
 * Binds rv_play of PlayVideoFragment after the base binding has run and clears it on unbind, which
 * throws if it is called a second time.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class PlayVideoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PlayVideoFragment target;

  @UiThread
  public PlayVideoFragment_ViewBinding(PlayVideoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv_play = Utils.findRequiredViewAsType(source, R.id.rv_play, "field 'rv_play'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlayVideoFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_play = null;

    super.unbind();
  }
}
