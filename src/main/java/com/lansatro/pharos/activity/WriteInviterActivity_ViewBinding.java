/*
 * Binds WriteInviterActivity in the ButterKnife style. The constructor looks up each view in the
 * inflated layout and assigns it to the activity's fields, and unbind clears them again. The
 * tv_sure view is kept in sureView so that its WriteInviterClickListener can be removed on unbind.
 * The binding is constructed once and unbound once; a second unbind throws.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class WriteInviterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WriteInviterActivity target;
    private View sureView;

    /**
     * 使用ButterKnife在绑定WriteInviterActivity的方法
     *
     * @param target WriteInviterActivity的实例
     * @param view   解析WriteInviterActivity的布局对应的源View
     */
    @UiThread
    public WriteInviterActivity_ViewBinding(WriteInviterActivity target, View view) {
        super(target, view);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // its message names the field.
        target.etInviterId = Utils.findRequiredViewAsType(view, R.id.et_inviterId, "field 'etInviterId'", EditText.class);
        // tv_sure is looked up once and serves both the tvSure field and the click listener, which
        // is why the description names both.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");

        target.tvSure = Utils.castView(findRequiredView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.sureView = findRequiredView;

        findRequiredView.setOnClickListener(new WriteInviterClickListener(this, target));

        target.llWriterInviter = Utils.findRequiredViewAsType(view, R.id.ll_writerInviter, "field 'llWriterInviter'", LinearLayout.class);
        target.ivHeaderInviter = Utils.findRequiredViewAsType(view, R.id.iv_header_inviter, "field 'ivHeaderInviter'", ImageView.class);
        target.tvInviterNickName = Utils.findRequiredViewAsType(view, R.id.tv_inviter_nickName, "field 'tvInviterNickName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(view, R.id.tv_id, "field 'tvId'", TextView.class);
        target.llInviter = Utils.findRequiredViewAsType(view, R.id.ll_inviter, "field 'llInviter'", LinearLayout.class);
        target.tvExplain = Utils.findRequiredViewAsType(view, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    }

    @Override
    public void unbind() {
        WriteInviterActivity writeInviterActivity = this.target;
        // A null target means unbind already ran, and clearing target just below makes any later
        // call throw here.
        if (writeInviterActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            writeInviterActivity.etInviterId = null;
            writeInviterActivity.tvSure = null;
            writeInviterActivity.llWriterInviter = null;
            writeInviterActivity.ivHeaderInviter = null;
            writeInviterActivity.tvInviterNickName = null;
            writeInviterActivity.tvId = null;
            writeInviterActivity.llInviter = null;
            writeInviterActivity.tvExplain = null;
            // The listener is detached before sureView is dropped, so the view no longer
            // references the listener built with this binding and its target.
            this.sureView.setOnClickListener(null);
            this.sureView = null;
            // The superclass unbinds last, after this class has cleared its own fields.
            super.unbind();
        }
    }
}
