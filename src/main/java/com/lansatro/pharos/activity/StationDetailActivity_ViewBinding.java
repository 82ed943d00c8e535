/*
 * Butter Knife view binding for StationDetailActivity. The constructor looks up each required view
 * in source and stores it in the activity's field; a missing id makes the lookup fail. It also
 * attaches a listener to each of the four views that route to onClick and keeps those views so
 * unbind can detach them. unbind undoes all of this and then calls the base binding.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.viewpager.ParentViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 驿站详情
 */
public class StationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind. unbind nulls it first, so a second unbind throws
     * instead of clearing twice.
     */
    private StationDetailActivity target;

    /**
     * These four view references are kept only so unbind can remove the listeners set on them.
     */
    private View stationNameView;

    private View fansCountView;

    private View focusCountView;

    private View rightTextView;

    @UiThread
    public StationDetailActivity_ViewBinding(StationDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        // A view with both a field and a click handler is found once, cast to TextView for the
        // field, and kept untyped for unbind.
        view = Utils.findRequiredView(source, R.id.tv_station_name, "field 'tv_station_name' and method 'onClick'");
        target.tv_station_name = Utils.castView(view, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
        stationNameView = view;
        // Each listener receives this binding and the target activity.
        view.setOnClickListener(new StationDetailActivityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_fans_count, "field 'tv_fans_count' and method 'onClick'");
        target.tv_fans_count = Utils.castView(view, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
        fansCountView = view;
        view.setOnClickListener(new StationDetailActivityClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_focus_count, "field 'tv_focus_count' and method 'onClick'");
        target.tv_focus_count = Utils.castView(view, R.id.tv_focus_count, "field 'tv_focus_count'", TextView.class);
        focusCountView = view;
        view.setOnClickListener(new StationDetailClickListener(this, target));
        target.design_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet, "field 'design_bottom_sheet'", FrameLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ParentViewPager.class);
        target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        // tv_right_text is bound only for its click, so this binding stores no field for it.
        view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onClick'");
        rightTextView = view;
        view.setOnClickListener(new StationDetailClickListener2(this, target));
    }

    /**
     * Clears the activity's view fields and every listener this binding added, then lets the base
     * binding clear its own part.
     */
    @Override
    public void unbind() {
        StationDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_avatar = null;
        target.iv_img = null;
        target.tv_station_name = null;
        target.tv_fans_count = null;
        target.tv_focus_count = null;
        target.design_bottom_sheet = null;
        target.view_pager = null;
        target.card_view = null;
        target.magic_indicator = null;

        stationNameView.setOnClickListener(null);
        stationNameView = null;
        fansCountView.setOnClickListener(null);
        fansCountView = null;
        focusCountView.setOnClickListener(null);
        focusCountView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;

        super.unbind();
    }
}
