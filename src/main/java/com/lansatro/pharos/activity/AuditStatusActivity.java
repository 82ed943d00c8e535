/*
 * Shows the outcome of an application review, chosen by an integer "status" extra that
 * createIntent packs and onCreate reads. The value 16 shows the waiting layout and 32 shows the
 * failure layout with two extra live-audit texts. Any other value leaves the inflated layout
 * untouched. A single click handler serves three views: reapply opens
 * LecturerAuthenticationActivity and closes this screen, stop closes it, and the phone text opens
 * the dialer with its own text as the number.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;

/**
 * 认证状态页
 */
public class AuditStatusActivity extends BaseActivity {

    @BindView(R.id.ll_audit_wait) LinearLayout ll_audit_wait;
    @BindView(R.id.ll_audit_failure) LinearLayout ll_audit_failure;
    @BindView(R.id.iv_status) ImageView iv_status;
    @BindView(R.id.iv_status_2) ImageView iv_status_2;
    @BindView(R.id.tv_call) TextView tv_call;
    @BindView(R.id.tv_status_desc) TextView tv_status_desc;
    @BindView(R.id.tv_live_audit_desc) TextView tv_live_audit_desc;
    @BindView(R.id.tv_live_audit) TextView tv_live_audit;

    public static Intent createIntent(Context context, int status) {
        return new Intent(context, AuditStatusActivity.class).putExtra("status", status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_status);
        // The check passes from API 23 (Marshmallow) upward, so the translucent status bar is only
        // requested there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // A missing extra falls back to 16, so the screen shows the waiting state by default.
        int status = getIntent().getIntExtra("status", 16);
        showStatus(status);
    }

    private void showStatus(int status) {
        // There is no default branch, so an unknown status only shows whatever the layout declares
        // as visible.
        switch (status) {
            case 16: // 审核中
                iv_status.setBackgroundResource(R.mipmap.bg_audit_wait);
                ll_audit_wait.setVisibility(View.VISIBLE);
                iv_status_2.setImageResource(R.mipmap.icon_audit_wait);
                tv_status_desc.setText("审核中");
                break;
            case 32: // 审核失败
                // Only the failure state reveals these two texts, which otherwise stay as the
                // layout declares them.
                tv_live_audit_desc.setVisibility(View.VISIBLE);
                tv_live_audit.setVisibility(View.VISIBLE);

                iv_status.setBackgroundResource(R.mipmap.bg_audit_failed);
                ll_audit_failure.setVisibility(View.VISIBLE);
                iv_status_2.setImageResource(R.mipmap.icon_audit_failed);
                tv_status_desc.setText("未通过");

                break;
        }
    }

    @OnClick({R.id.bt_reapply, R.id.bt_stop_apply, R.id.tv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_reapply: // 重新申请
                // The new screen is started before finish so that pressing back from it does not
                // return to this status page.
                navigateTo(currentActivity, LecturerAuthenticationActivity.class);
                finish();
                break;
            case R.id.bt_stop_apply: // 停止申请
                finish();
                break;
            case R.id.tv_call:
                // ACTION_DIAL only fills the dialer with the number and lets the user place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                //使用tel Uri封装电话号码
                Uri data = Uri.parse("tel:" + tv_call.getText().toString());
                intent.setData(data);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
