/*
 * Connects RadioDraftActivity's fields and click targets to its inflated layout. The two lists and
 * two text views are looked up as required views. The collection, comment, share and
 * comment-holder views each get a click listener, and each view is kept so unbind can detach it.
 * Unbind clears the activity's fields and these listeners before delegating to the base binding.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class RadioDraftActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RadioDraftActivity target;

    private View collectionView;
    private View commentView;
    private View shareView;
    private View commentHolderView;

    @UiThread
    public RadioDraftActivity_ViewBinding(RadioDraftActivity target, View view) {
        super(target, view);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted string names the field in that error.
        target.rv_rich_text = Utils.findRequiredViewAsType(view, R.id.rv_rich_text, "field 'rv_rich_text'", RecyclerView.class);
        target.rv_comment = Utils.findRequiredViewAsType(view, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
        View view_1 = Utils.findRequiredView(view, R.id.tv_collection, "field 'tv_collection' and method 'onClick'");
        target.tv_collection = Utils.castView(view_1, R.id.tv_collection, "field 'tv_collection'", TextView.class);
        collectionView = view_1;
        view_1.setOnClickListener(new RadioDraftClickListener(this, target));
        View view_2 = Utils.findRequiredView(view, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
        target.tv_comment = Utils.castView(view_2, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        commentView = view_2;
        view_2.setOnClickListener(new RadioDraftClick(this, target));
        // tv_share and tv_comment_holder have no field on the activity; their views are kept here
        // only so their listeners can be removed in unbind.
        View view_3 = Utils.findRequiredView(view, R.id.tv_share, "method 'onClick'");
        shareView = view_3;
        view_3.setOnClickListener(new RadioDraftClick2(this, target));
        View view_4 = Utils.findRequiredView(view, R.id.tv_comment_holder, "method 'onClick'");
        commentHolderView = view_4;
        view_4.setOnClickListener(new RadioDraftClick3(this, target));
    }

    @Override
    public void unbind() {
        RadioDraftActivity target = this.target;
        // A null target means bindings were already cleared, so a second unbind fails immediately
        // instead of touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else, so the check above catches any later call.
        this.target = null;

        target.rv_rich_text = null;
        target.rv_comment = null;
        target.tv_collection = null;
        target.tv_comment = null;

        collectionView.setOnClickListener(null);
        collectionView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        commentHolderView.setOnClickListener(null);
        commentHolderView = null;

        // The base binding is unbound last, after this class has released its own views.
        super.unbind();
    }
}
