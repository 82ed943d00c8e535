/*
 * Looks up RichNewsActivity's title, date and rich text list views in the inflated layout and
 * clears them on unbind. The screen has no click bindings here, so only field references are
 * managed.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class RichNewsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RichNewsActivity target;

    @UiThread
    public RichNewsActivity_ViewBinding(RichNewsActivity richNewsActivity, View view) {
        super(richNewsActivity, view);
        target = richNewsActivity;
        // Each view must exist with the stated type, or the lookup throws an exception quoting the
        // description.
        richNewsActivity.tv_news_title = Utils.findRequiredViewAsType(view, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
        richNewsActivity.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        richNewsActivity.rv_rich_text = Utils.findRequiredViewAsType(view, R.id.rv_rich_text, "field 'rv_rich_text'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RichNewsActivity richNewsActivity = target;
        // A second unbind throws because target is already null.
        if (richNewsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            richNewsActivity.tv_news_title = null;
            richNewsActivity.tv_date = null;
            richNewsActivity.rv_rich_text = null;
            super.unbind();
        }
    }
}
