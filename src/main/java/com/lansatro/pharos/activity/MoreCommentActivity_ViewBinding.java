/*
 * Binds MoreCommentActivity's comment list and sends taps on the comment placeholder through a
 * debouncing MoreCommentClickListener. unbind clears the list field, detaches the click listener
 * and releases the base bindings.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class MoreCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreCommentActivity target;
  
  private View commentHolder;
  
  @UiThread
  public MoreCommentActivity_ViewBinding(MoreCommentActivity target, View source) {
    super(target, source);
    this.target = target;
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    // The holder view is kept so that unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.tv_comment_holder, "method 'onClick'");
    this.commentHolder = view;
    view.setOnClickListener(new MoreCommentClickListener(this, target));
  }
  
  @Override
  public void unbind() {
    MoreCommentActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.recycle_view = null;
    this.commentHolder.setOnClickListener(null);
    this.commentHolder = null;
    super.unbind();
  }
}
