/*
 * Binds recycler_view and routes taps on cl_layout to the dialog's onClick. unbind() clears the
 * field and the listener, and throws if it runs a second time.
 */
package com.lansatro.pharos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class VideoItemSelectedDialog_ViewBinding implements Unbinder {
  private VideoItemSelectedDialog target;

  private View clLayoutView;

  /**
   * Uses the dialog window's decor view as the lookup root.
   */
  @UiThread
  public VideoItemSelectedDialog_ViewBinding(VideoItemSelectedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoItemSelectedDialog_ViewBinding(final VideoItemSelectedDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks recycler_view or if that view is not a RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_layout, "method 'onClick'");
    clLayoutView = view;
    // Debounced, so quick repeated taps on cl_layout reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoItemSelectedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    clLayoutView.setOnClickListener(null);
    clLayoutView = null;
  }
}
