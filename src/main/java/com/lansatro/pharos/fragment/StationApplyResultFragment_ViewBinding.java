/*
 * Connects StationApplyResultFragment to its inflated layout in the ButterKnife style. The
 * constructor looks up each required view, stores it in the fragment's fields, and routes clicks
 * on tv_opera and tv_failed_info through debouncing listeners to the fragment's onClick. unbind
 * undoes this: it nulls the fragment's fields, detaches both listeners, then lets the base binding
 * clear its own part. unbind may run only once per binding.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class StationApplyResultFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind, where setting it to null marks the bindings as cleared.
   */
  private StationApplyResultFragment target;

  /**
   * The clickable views are kept here, not only in the fragment, so unbind can still detach their
   * listeners after the fragment's fields are nulled.
   */
  private View operaView;
  private View failedInfoView;

  @UiThread
  public StationApplyResultFragment_ViewBinding(StationApplyResultFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing from the source layout, and the quoted
    // description names the field in that error.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    View operaView;
    // The view is looked up once as a plain View for the listener, then cast to TextView for the
    // field. The cast fails if the layout element is not a TextView.
    target.tv_opera = Utils.castView(operaView = Utils.findRequiredView(source, R.id.tv_opera, "field 'tv_opera' and method 'onClick'"), R.id.tv_opera, "field 'tv_opera'", TextView.class);
    this.operaView = operaView;
    operaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_tip_2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tv_tip_2'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    View failedInfoView;
    target.tv_failed_info = Utils.castView(failedInfoView = Utils.findRequiredView(source, R.id.tv_failed_info, "field 'tv_failed_info' and method 'onClick'"), R.id.tv_failed_info, "field 'tv_failed_info'", TextView.class);
    this.failedInfoView = failedInfoView;
    failedInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
  }

  @Override
  public void unbind() {
    StationApplyResultFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_line = null;
    target.tv_progress = null;
    target.tv_opera = null;
    target.tv_tip = null;
    target.tv_tip_2 = null;
    target.tv_date = null;
    target.tv_failed_info = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the fragment.
    operaView.setOnClickListener(null);
    operaView = null;
    failedInfoView.setOnClickListener(null);
    failedInfoView = null;

    // The base class is cleared last, after this class's own fields.
    super.unbind();
  }
}
