/*
 * Binds CommentActivity's recycler view and sends clicks on tv_comment_holder to the activity
 * through a CommentClickListener. unbind clears the field and the listener, and throws if it is
 * called a second time.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class CommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommentActivity target;

  private View commentHolderView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target, View view) {
    super(target, view);
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    View view2;
    // Throws if the layout has no tv_comment_holder; the view is kept so that unbind can detach
    // its listener.
    view2 = Utils.findRequiredView(view, R.id.tv_comment_holder, "method 'onClick'");
    commentHolderView = view2;
    view2.setOnClickListener(new CommentClickListener(this,target));
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // target is null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    // Removing the listener drops its reference to the activity held through the placeholder view.
    commentHolderView.setOnClickListener(null);
    commentHolderView = null;

    super.unbind();
  }
}
