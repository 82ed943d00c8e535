/*
 * Butter Knife view binding for StationInfoActivity. The constructor finds each required view in
 * source and stores it in the matching activity field, and unbind sets those fields back to null.
 * It attaches no click handlers, so no listeners need removing.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

/**
 * 驿站详情
 */
public class StationInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, so a second unbind finds it null and throws.
     */
    private StationInfoActivity target;

    @UiThread
    public StationInfoActivity_ViewBinding(StationInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    }

    /**
     * target is cleared before the fields so a repeated call fails at once; the base binding is
     * unbound last.
     */
    @Override
    public void unbind() {
        StationInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.iv_avatar = null;
        target.iv_img = null;
        target.tv_station_name = null;
        target.tv_mobile = null;
        target.tv_address = null;
        target.tv_intro = null;

        super.unbind();
    }
}
