/*
 * Binds the RecyclerView field of a LearnCardDetailActivity to its view in the layout and clears
 * it again on unbind. The base binding's constructor runs before this field is set, and the base
 * unbind runs after it is cleared.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class LearnCardDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LearnCardDetailActivity target;

    @UiThread
    public LearnCardDetailActivity_ViewBinding(LearnCardDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        target.rvCardDetail = Utils.findRequiredViewAsType(source, R.id.rv_cardDetail, "field 'rvCardDetail'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LearnCardDetailActivity target = this.target;
        // A second call finds target already null and throws, so unbind can succeed only once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvCardDetail = null;
            super.unbind();
        }
    }
}
