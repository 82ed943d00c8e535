/*
 * Binds LearnCardActivity's views by id and wires tv_given_vip's click to LearnCardClickListener.
 * The constructor assigns each required view to the activity's fields, and findRequiredViewAsType
 * fails if a view is missing or of the wrong type. unbind reverses this: it nulls the fields,
 * removes the listener, then lets the base binding clear its own state.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class LearnCardActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private LearnCardActivity target;
    /**
     * Kept so unbind can detach the click listener from this exact view.
     */
    private View giveVipView;

    @UiThread
    public LearnCardActivity_ViewBinding(LearnCardActivity learnCardActivity, View view) {
        // The base binding runs first and binds the fields declared in BaseActivity.
        super(learnCardActivity, view);
        this.target = learnCardActivity;
        learnCardActivity.tv_yesterday_sale_num = Utils.findRequiredViewAsType(view, R.id.tv_yesterday_sale_num, "field 'tv_yesterday_sale_num'", TextView.class);
        learnCardActivity.tv_today_sale_num = Utils.findRequiredViewAsType(view, R.id.tv_today_sale_num, "field 'tv_today_sale_num'", TextView.class);
        learnCardActivity.tv_card_num = Utils.findRequiredViewAsType(view, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
        learnCardActivity.tv_all_money = Utils.findRequiredViewAsType(view, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
        learnCardActivity.tv_yesterday_money = Utils.findRequiredViewAsType(view, R.id.tv_yesterday_money, "field 'tv_yesterday_money'", TextView.class);
        learnCardActivity.tv_today_money = Utils.findRequiredViewAsType(view, R.id.tv_today_money, "field 'tv_today_money'", TextView.class);
        learnCardActivity.tv_user_name = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        learnCardActivity.iv_img = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
        // The "method 'onClick'" text appears only in the error reported when the view is missing.
        this.giveVipView = Utils.findRequiredView(view, R.id.tv_given_vip, "method 'onClick'");
        this.giveVipView.setOnClickListener(new LearnCardClickListener(this, learnCardActivity));
    }

    @Override
    public void unbind() {
        LearnCardActivity learnCardActivity = this.target;
        // A second unbind call fails here instead of clearing twice.
        if (learnCardActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind call fails fast.
        this.target = null;
        learnCardActivity.tv_yesterday_sale_num = null;
        learnCardActivity.tv_today_sale_num = null;
        learnCardActivity.tv_card_num = null;
        learnCardActivity.tv_all_money = null;
        learnCardActivity.tv_yesterday_money = null;
        learnCardActivity.tv_today_money = null;
        learnCardActivity.tv_user_name = null;
        learnCardActivity.iv_img = null;
        this.giveVipView.setOnClickListener(null);
        this.giveVipView = null;
        // The base class is unbound last, after this class has released its own fields.
        super.unbind();
    }
}
