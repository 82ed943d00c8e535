/*
 * Connects StationActiveDetailActivity's bound fields and click handlers to the views under a
 * source view, and undoes this in unbind. The constructor looks up each id, stores the view in the
 * matching target field, and gives each clickable view its own listener object built from this
 * binding and the target. The binding keeps its own reference to each clickable view, so unbind
 * can still detach the listeners after the target's fields are cleared. unbind may run only once,
 * and it releases the base binding last.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class StationActiveDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private StationActiveDetailActivity target;

  /**
   * References to the ten clickable views. They are needed because tv_edit and tv_comment have no
   * field on the target, and the other fields are nulled before the listeners are removed.
   */
  private View viewComment;

  private View viewAddress;

  private View viewActionStatus;

  private View viewEditAgain;

  private View viewAvatar;

  private View viewStationName;

  private View viewStationDesc;

  private View viewFollow;

  private View viewCollector;

  private View viewEdit;

  @UiThread
  public StationActiveDetailActivity_ViewBinding(StationActiveDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view is
    // not of the requested class.
    target.design_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet, "field 'design_bottom_sheet'", CardView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_activities, "field 'tv_title'", TextView.class);
    target.rv_lable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rv_lable'", RecyclerView.class);
    // Clickable views are looked up once with findRequiredView and then cast separately, so the
    // same view fills the field, the kept reference and the listener target; the local variable is
    // reused for each.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    viewAddress = view;
    // Each clickable view gets a distinct listener class, constructed with this binding and the
    // target.
    view.setOnClickListener(new StationActiveDetailViewClickListener(this, target));
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rv_buyUser = Utils.findRequiredViewAsType(source, R.id.rv_buyUser, "field 'rv_buyUser'", RecyclerView.class);
    target.tv_buyUser = Utils.findRequiredViewAsType(source, R.id.tv_buyUser, "field 'tv_buyUser'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_actionStatus, "field 'tv_actionStatus' and method 'onClick'");
    target.tv_actionStatus = Utils.castView(view, R.id.tv_actionStatus, "field 'tv_actionStatus'", TextView.class);
    viewActionStatus = view;
    view.setOnClickListener(new StationActiveDetailBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_editAgain, "field 'tv_editAgain' and method 'onClick'");
    target.tv_editAgain = Utils.castView(view, R.id.tv_editAgain, "field 'tv_editAgain'", TextView.class);
    viewEditAgain = view;
    view.setOnClickListener(new StationActiveDetailClickListener6(this, target));
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new StationActiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_station_name, "field 'tv_station_name' and method 'onClick'");
    target.tv_station_name = Utils.castView(view, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
    viewStationName = view;
    view.setOnClickListener(new StationActiveDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_station_desc, "field 'tv_station_desc' and method 'onClick'");
    target.tv_station_desc = Utils.castView(view, R.id.tv_station_desc, "field 'tv_station_desc'", TextView.class);
    viewStationDesc = view;
    view.setOnClickListener(new StationActiveDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onClick'");
    target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    viewFollow = view;
    view.setOnClickListener(new StationActiveClickListener2(this, target));
    target.rv_rich_text = Utils.findRequiredViewAsType(source, R.id.rv_rich_text, "field 'rv_rich_text'", RecyclerView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.ll_commCollectShare = Utils.findRequiredViewAsType(source, R.id.ll_commCollectShare, "field 'll_commCollectShare'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_colector, "field 'tv_colector' and method 'onClick'");
    target.tv_colector = Utils.castView(view, R.id.tv_colector, "field 'tv_colector'", TextView.class);
    viewCollector = view;
    view.setOnClickListener(new StationActiveDetailClickListener3(this, target));
    // tv_edit and tv_comment are bound only for clicks; the activity has no field for either of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    viewEdit = view;
    view.setOnClickListener(new StationActiveDetailClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    viewComment = view;
    view.setOnClickListener(new StationActiveDetailClickListener5(this, target));
  }

  @Override
  public void unbind() {
    StationActiveDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in a different order from the constructor, but all twenty assigned
    // there are cleared.
    target.design_bottom_sheet = null;
    target.tv_title = null;
    target.rv_lable = null;
    target.tv_address = null;
    target.tv_date = null;
    target.rv_buyUser = null;
    target.tv_buyUser = null;
    target.tv_status = null;
    target.tv_actionStatus = null;
    target.tv_editAgain = null;
    target.tv_price = null;
    target.iv_avatar = null;
    target.tv_station_name = null;
    target.tv_station_desc = null;
    target.tv_follow = null;
    target.rv_rich_text = null;
    target.rv_comment = null;
    target.ll_commCollectShare = null;
    target.banner = null;
    target.tv_colector = null;

    // Listeners are detached through the binding's own references, because the target's fields are
    // already null at this point.
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewActionStatus.setOnClickListener(null);
    viewActionStatus = null;
    viewEditAgain.setOnClickListener(null);
    viewEditAgain = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewStationName.setOnClickListener(null);
    viewStationName = null;
    viewStationDesc.setOnClickListener(null);
    viewStationDesc = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewCollector.setOnClickListener(null);
    viewCollector = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewComment.setOnClickListener(null);
    viewComment = null;

    // The base binding is released only after this class's listeners are detached.
    super.unbind();
  }
}
