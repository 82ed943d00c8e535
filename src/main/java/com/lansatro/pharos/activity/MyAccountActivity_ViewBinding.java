/*
 * Binds MyAccountActivity's five labels and the withdraw row, and gives each of the seven
 * clickable rows its own listener that routes to the activity's onClick. Each row view is kept in
 * a field so that unbind can detach its listener. unbind nulls the target's fields first, then
 * removes the listeners, then calls super.unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class MyAccountActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
     */
    private MyAccountActivity target35;
    /**
     * These row views are stored only so that unbind can remove their listeners.
     */
    private View withdrawView;
    private View nameAuthView;
    private View balanceDetailView;
    private View withdrawRecordView;
    private View billView;
    private View withdrawAlipayView;
    private View myCouponsView;

    @UiThread
    public MyAccountActivity_ViewBinding(MyAccountActivity target, View source){
        super(target,source);
        this.target35 = target;

        target.tv_balance_sum = Utils.findRequiredViewAsType(source, R.id.tv_balance_sum, "field 'tv_balance_sum'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_withdraw_desc = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_desc, "field 'tv_withdraw_desc'", TextView.class);
        target.tv_withdraw_alipay_desc = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_alipay_desc, "field 'tv_withdraw_alipay_desc'", TextView.class);
        target.tv_auth_status = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tv_auth_status'", TextView.class);

        // rl_withdraw is both a field and a click target, so it is fetched as a plain View and
        // cast separately. The description names both uses for the failure message.
        View rl_withdraw = Utils.findRequiredView(source, R.id.rl_withdraw, "field 'rl_withdraw' and method 'onClick'");
        target.rl_withdraw = Utils.castView(rl_withdraw, R.id.rl_withdraw, "field 'rl_withdraw'", RelativeLayout.class);
        withdrawView = rl_withdraw;
        rl_withdraw.setOnClickListener(new MyAccountClickListener6(this,target));

        // The remaining rows are click targets only and are never stored on the activity.
        View rl_name_auth = Utils.findRequiredView(source, R.id.rl_name_auth, "method 'onClick'");
        nameAuthView = rl_name_auth;
        rl_name_auth.setOnClickListener(new MyAccountClickListener(this,target));

        View balance_detail = Utils.findRequiredView(source, R.id.rl_balance_detail, "method 'onClick'");
        balanceDetailView = balance_detail;
        balance_detail.setOnClickListener(new MyAccountClickListener2(this,target));

        View rl_withdraw_record = Utils.findRequiredView(source, R.id.rl_withdraw_record, "method 'onClick'");
        withdrawRecordView = rl_withdraw_record;
        rl_withdraw_record.setOnClickListener(new MyAccountClickListener3(this,target));

        View rl_bill = Utils.findRequiredView(source, R.id.rl_bill, "method 'onClick'");
        billView = rl_bill;
        rl_bill.setOnClickListener(new MyAccountClickListener4(this,target));

        View rl_withdrawAlipay = Utils.findRequiredView(source, R.id.rl_withdraw_alipay, "method 'onClick'");
        withdrawAlipayView = rl_withdrawAlipay;
        rl_withdrawAlipay.setOnClickListener(new MyAccountClickListener5(this,target));

        View rl_myCoupons = Utils.findRequiredView(source, R.id.rl_my_coupons, "method 'onClick'");
        myCouponsView = rl_myCoupons;
        rl_myCoupons.setOnClickListener(new MyAccountTapListener(this,target));
    }

    @Override
    public void unbind(){
        MyAccountActivity t = this.target35;
        // Throws on a repeated unbind, before any field is touched.
        if(t == null)throw new IllegalStateException("Bindings already cleared.");
        target35 = null;

        t.tv_balance_sum = null;
        t.tv_balance = null;
        t.tv_withdraw_desc = null;
        t.tv_withdraw_alipay_desc = null;
        t.tv_auth_status = null;
        t.rl_withdraw = null;

        // Removing each listener drops the views' references to this binding and, through it, to
        // the activity.
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        nameAuthView.setOnClickListener(null);
        nameAuthView = null;
        balanceDetailView.setOnClickListener(null);
        balanceDetailView = null;
        withdrawRecordView.setOnClickListener(null);
        withdrawRecordView = null;
        billView.setOnClickListener(null);
        billView = null;
        withdrawAlipayView.setOnClickListener(null);
        withdrawAlipayView = null;
        myCouponsView.setOnClickListener(null);
        myCouponsView = null;

        super.unbind();
    }
}
