/*
 * Binds the teacher detail screen's views to its fields and wires clicks on the show-more frame to
 * the screen, then undoes both on unbind. The constructor looks each view up by id in source and
 * fails if one is missing or of the wrong type. unbind clears the fields, detaches the frame's
 * listener, and lets the base binding clear its own part last.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class TeacherDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherDetailActivity target;

  private View flShowMoreView;

  @UiThread
  public TeacherDetailActivity_ViewBinding(final TeacherDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.nest_scroll_view = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nest_scroll_view'", NestedScrollView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_author_desc = Utils.findRequiredViewAsType(source, R.id.tv_author_desc, "field 'tv_author_desc'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_show_more = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tv_show_more'", TextView.class);
    View view;
    // The frame is found once as a plain View, cast for the field, and kept in flShowMoreView,
    // because unbind still needs it after the field is nulled.
    view = Utils.findRequiredView(source, R.id.fl_show_more, "field 'fl_show_more' and method 'onClick'");
    target.fl_show_more = Utils.castView(view, R.id.fl_show_more, "field 'fl_show_more'", FrameLayout.class);
    flShowMoreView = view;
    // The listener holds both this binding and the screen, and forwards clicks to the screen's
    // onClick.
    view.setOnClickListener(new TeacherDetailClickListener(this, target));
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nest_scroll_view = null;
    target.tv_author = null;
    target.tv_author_desc = null;
    target.tv_introduction = null;
    target.iv_img = null;
    target.iv_avatar = null;
    target.tv_show_more = null;
    target.fl_show_more = null;
    target.recycle_view = null;

    // Removing the listener stops a late click from reaching a screen whose fields are already
    // null.
    flShowMoreView.setOnClickListener(null);
    flShowMoreView = null;

    // Runs last so the base binding clears its fields after this subclass has cleared its own.
    super.unbind();
  }
}
