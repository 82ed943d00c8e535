/*
 * Account-and-security screen. onCreate binds the views with Butter Knife, sets the title and
 * shows the session's mobile number passed through AccountFormatter.mask. The two rows open the
 * change-mobile and change-password screens.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.utils.AccountFormatter;
import com.lansatro.pharos.utils.UserSession;

/**
 * 类名： 账号安全设置页面
 */
public class AccountSafeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account)
    TextView tv_account; //账号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        // Binding has to run after setContentView so the ids exist in the inflated layout, and
        // before tvTitle and tv_account are used on the next lines.
        ButterKnife.bind(this);
        tvTitle.setText("账号与安全");
        tv_account.setText(AccountFormatter.mask(UserSession.getInstance().getMobile()));
    }

    @OnClick({R.id.rl_changePhone, R.id.rl_changePW})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_changePhone: //修改手机
                navigateTo(currentActivity, ChangeMobileActivity.class);
                break;
            case R.id.rl_changePW: //修改密码
                navigateTo(currentActivity, ChangePWActivity.class);
                break;
            default:
                break;
        }
    }
}
