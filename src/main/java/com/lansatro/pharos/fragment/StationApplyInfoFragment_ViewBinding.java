/*
 * Binds StationApplyInfoFragment's fields to views in the source layout, and wires the address
 * label, avatar image and next button to its onClick. Each of these clicks goes through a
 * DebouncingOnClickListener that forwards to onClick. unbind nulls every field and removes the
 * three listeners. It can run only once; a second call throws IllegalStateException.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;
import com.lansatro.pharos.view.UploadImageView;

public class StationApplyInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared in unbind, which is how a repeated unbind is detected.
   */
  private StationApplyInfoFragment target;

  /**
   * These three view fields keep the clickable views so that unbind can detach their listeners
   * after the fragment's fields are cleared.
   */
  private View addressView;

  private View stationImgView;

  private View nextView;

  @UiThread
  public StationApplyInfoFragment_ViewBinding(final StationApplyInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.et_station_name = Utils.findRequiredViewAsType(source, R.id.et_station_name, "field 'et_station_name'", EditText.class);
    // findRequiredView throws if the id is missing. The description names both the field and
    // onClick for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_station_address, "field 'tv_station_address' and method 'onClick'");
    target.tv_station_address = Utils.castView(view, R.id.tv_station_address, "field 'tv_station_address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_station_mobile = Utils.findRequiredViewAsType(source, R.id.et_station_mobile, "field 'et_station_mobile'", EditText.class);
    target.et_station_intro = Utils.findRequiredViewAsType(source, R.id.et_station_intro, "field 'et_station_intro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_station_img, "field 'iv_station_img' and method 'onClick'");
    target.iv_station_img = Utils.castView(view, R.id.iv_station_img, "field 'iv_station_img'", UploadImageView.class);
    stationImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_station_name_exit = Utils.findRequiredViewAsType(source, R.id.tv_station_name_exit, "field 'tv_station_name_exit'", TextView.class);
    target.tv_intro_num = Utils.findRequiredViewAsType(source, R.id.tv_intro_num, "field 'tv_intro_num'", TextView.class);
    // tv_next is bound only for its click and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StationApplyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_station_name = null;
    target.tv_station_address = null;
    target.et_station_mobile = null;
    target.et_station_intro = null;
    target.iv_station_img = null;
    target.recycler_view = null;
    target.tv_station_name_exit = null;
    target.tv_intro_num = null;

    // Removing the listeners stops the detached views from forwarding taps to a fragment whose
    // fields are now null.
    addressView.setOnClickListener(null);
    addressView = null;
    stationImgView.setOnClickListener(null);
    stationImgView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    super.unbind();
  }
}
