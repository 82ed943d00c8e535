/*
 * Binds LivePortraitDetailDialog to its layout. The constructor sets the dialog's six view fields
 * and routes clicks on view_holder to the dialog's onClick method. unbind nulls those fields and
 * removes the listener. The binding is meant to be made once and cleared once.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class LivePortraitDetailDialog_ViewBinding implements Unbinder {
  private LivePortraitDetailDialog target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewHolder;

  @UiThread
  public LivePortraitDetailDialog_ViewBinding(LivePortraitDetailDialog target) {
    // Searches from the decor view of the dialog's window, so the dialog's content must be set
    // before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePortraitDetailDialog_ViewBinding(final LivePortraitDetailDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has
    // another type. A layout change that drops one of these views fails here, at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.tv_author_desc = Utils.findRequiredViewAsType(source, R.id.tv_author_desc, "field 'tv_author_desc'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.rv_live_detail = Utils.findRequiredViewAsType(source, R.id.rv_live_detail, "field 'rv_live_detail'", RecyclerView.class);
    // The click view is looked up by id alone, because only its click listener is needed, not a
    // typed field.
    view = Utils.findRequiredView(source, R.id.view_holder, "method 'onClick'");
    viewHolder = view;
    // The debouncing listener ignores a second click that comes in too quickly. Without it a fast
    // double tap could call dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePortraitDetailDialog target = this.target;
    // A repeated unbind throws instead of reaching the null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding stops holding the dialog even if a later step fails.
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
    target.tv_author_name = null;
    target.tv_author_desc = null;
    target.iv_avatar = null;
    target.rv_live_detail = null;

    // Removing the listener breaks the link from the view back to the dialog, and then the stored
    // view is dropped.
    viewHolder.setOnClickListener(null);
    viewHolder = null;
  }
}
