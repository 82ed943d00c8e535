/*
 * Connects StationMaterialDetailActivity's view fields to the views of its layout. It routes
 * clicks on the like, collect, comment placeholder and right text views to the activity's onClick.
 * The constructor looks up each view by id, failing if a required view is missing, and keeps the
 * clickable views so that unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity's bound fields are null.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class StationMaterialDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private StationMaterialDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View viewIvLike;

  private View viewIvCollection;

  private View viewTvCommentHolder;

  private View viewTvRightText;

  /**
   * The superclass binds its own views first; every lookup here names its field in the error
   * raised for a missing view.
   */
  @UiThread
  public StationMaterialDetailActivity_ViewBinding(final StationMaterialDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
    target.tv_station_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_station_name_2, "field 'tv_station_name_2'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // For each clickable view, the view is found once, cast into the field, and given a
    // DebouncingOnClickListener that forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'onClick'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    viewIvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'iv_collection' and method 'onClick'");
    target.iv_collection = Utils.castView(view, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    viewIvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_station_desc = Utils.findRequiredViewAsType(source, R.id.tv_station_desc, "field 'tv_station_desc'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    target.iv_top_avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_avatar, "field 'iv_top_avatar'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_holder, "field 'tv_comment_holder' and method 'onClick'");
    target.tv_comment_holder = Utils.castView(view, R.id.tv_comment_holder, "field 'tv_comment_holder'", TextView.class);
    viewTvCommentHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right_text gets only a listener here; no field of the activity is assigned for it.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onClick'");
    viewTvRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StationMaterialDetailActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rv_comment = null;
    target.tv_station_name = null;
    target.tv_station_name_2 = null;
    target.tv_address = null;
    target.iv_like = null;
    target.iv_collection = null;
    target.tv_station_desc = null;
    target.tv_comment = null;
    target.ll_like = null;
    target.iv_top_avatar = null;
    target.iv_avatar = null;
    target.tv_comment_holder = null;

    // Listeners are removed so the views no longer call into the released activity.
    viewIvLike.setOnClickListener(null);
    viewIvLike = null;
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
    viewTvCommentHolder.setOnClickListener(null);
    viewTvCommentHolder = null;
    viewTvRightText.setOnClickListener(null);
    viewTvRightText = null;

    // The superclass releases its own bindings last.
    super.unbind();
  }
}
