/*
 * Binds DailySignActivity's fields to views in the sign layout and routes taps on the share view
 * to a listener built with this binding and the activity. The constructor looks up every view
 * once. unbind nulls the same fields, removes the share listener and then releases the base
 * binding, and it may be called only once per binding.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class DailySignActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind clears it, which is how a second unbind call is detected.
   */
  private DailySignActivity target;

  /**
   * Share view kept so unbind can remove its click listener after the field is nulled.
   */
  private View viewShare;

  @UiThread
  public DailySignActivity_ViewBinding(final DailySignActivity target, View source) {
    // The base binding runs first, before the activity's own views are bound.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view is not the given type;
    // the quoted text names the field in the error.
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_signDay, "field 'tvSignDay'", TextView.class);
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_myIntegral, "field 'tvMyIntegral'", TextView.class);
    target.tvTodayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_todayIntegral, "field 'tvTodayIntegral'", TextView.class);
    target.tv_tomorrow = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow, "field 'tv_tomorrow'", TextView.class);
    // Seven day labels and seven point labels are bound in pairs, first through seventh, matching
    // the seven day containers bound after the share view.
    target.tvFirstDay = Utils.findRequiredViewAsType(source, R.id.tv_firstDay, "field 'tvFirstDay'", TextView.class);
    target.tvIntegralFirst = Utils.findRequiredViewAsType(source, R.id.tv_integralFirst, "field 'tvIntegralFirst'", TextView.class);
    target.tvSecondDay = Utils.findRequiredViewAsType(source, R.id.tv_secondDay, "field 'tvSecondDay'", TextView.class);
    target.tvIntegralSecond = Utils.findRequiredViewAsType(source, R.id.tv_integralSecond, "field 'tvIntegralSecond'", TextView.class);
    target.tvThirdDay = Utils.findRequiredViewAsType(source, R.id.tv_thirdDay, "field 'tvThirdDay'", TextView.class);
    target.tvIntegralThird = Utils.findRequiredViewAsType(source, R.id.tv_integralThird, "field 'tvIntegralThird'", TextView.class);
    target.tvFourthDay = Utils.findRequiredViewAsType(source, R.id.tv_fourthDay, "field 'tvFourthDay'", TextView.class);
    target.tvIntegralFourth = Utils.findRequiredViewAsType(source, R.id.tv_integralFourth, "field 'tvIntegralFourth'", TextView.class);
    target.tvFifthDay = Utils.findRequiredViewAsType(source, R.id.tv_fifthDay, "field 'tvFifthDay'", TextView.class);
    target.tvIntegralFifth = Utils.findRequiredViewAsType(source, R.id.tv_integralFifth, "field 'tvIntegralFifth'", TextView.class);
    target.tvSixthDay = Utils.findRequiredViewAsType(source, R.id.tv_sixthDay, "field 'tvSixthDay'", TextView.class);
    target.tvIntegralSixth = Utils.findRequiredViewAsType(source, R.id.tv_integralSixth, "field 'tvIntegralSixth'", TextView.class);
    target.tvSeventhDay = Utils.findRequiredViewAsType(source, R.id.tv_seventhDay, "field 'tvSeventhDay'", TextView.class);
    target.tvIntegralSeventh = Utils.findRequiredViewAsType(source, R.id.tv_integralSeventh, "field 'tvIntegralSeventh'", TextView.class);
    // The share view is found once, cast into tvShare and given DailySignClickListener; the
    // message names onViewClicked as its handler.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DailySignClickListener(this, target));
    // Day containers, first through seventh, are bound after the share view; unbind clears them in
    // the same order.
    target.rlFirstDay = Utils.findRequiredViewAsType(source, R.id.rl_firstDay, "field 'rlFirstDay'", RelativeLayout.class);
    target.rlSecondDay = Utils.findRequiredViewAsType(source, R.id.rl_secondDay, "field 'rlSecondDay'", RelativeLayout.class);
    target.rlThirdDay = Utils.findRequiredViewAsType(source, R.id.rl_thirdDay, "field 'rlThirdDay'", RelativeLayout.class);
    target.rlFourthDay = Utils.findRequiredViewAsType(source, R.id.rl_fourthDay, "field 'rlFourthDay'", RelativeLayout.class);
    target.rlFifthDay = Utils.findRequiredViewAsType(source, R.id.rl_fifthDay, "field 'rlFifthDay'", RelativeLayout.class);
    target.rlSixthDay = Utils.findRequiredViewAsType(source, R.id.rl_sixthDay, "field 'rlSixthDay'", RelativeLayout.class);
    target.rlSeventhDay = Utils.findRequiredViewAsType(source, R.id.rl_seventhDay, "field 'rlSeventhDay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DailySignActivity target = this.target;
    // A second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_detail = null;
    target.ivHead = null;
    target.iv_avatar = null;
    target.tvSignDay = null;
    target.tvMyIntegral = null;
    target.tvTodayIntegral = null;
    target.tv_tomorrow = null;
    target.tvFirstDay = null;
    target.tvIntegralFirst = null;
    target.tvSecondDay = null;
    target.tvIntegralSecond = null;
    target.tvThirdDay = null;
    target.tvIntegralThird = null;
    target.tvFourthDay = null;
    target.tvIntegralFourth = null;
    target.tvFifthDay = null;
    target.tvIntegralFifth = null;
    target.tvSixthDay = null;
    target.tvIntegralSixth = null;
    target.tvSeventhDay = null;
    target.tvIntegralSeventh = null;
    target.tvShare = null;
    target.rlFirstDay = null;
    target.rlSecondDay = null;
    target.rlThirdDay = null;
    target.rlFourthDay = null;
    target.rlFifthDay = null;
    target.rlSixthDay = null;
    target.rlSeventhDay = null;

    // Detaches the listener that was built with this binding and the activity.
    viewShare.setOnClickListener(null);
    viewShare = null;

    // Base fields are released last.
    super.unbind();
  }
}
