/*
 * Shows the settings screen and routes taps on its rows. Account pages sit behind a login check,
 * cache clearing waits for a confirm dialog, and contact/about open web pages. Two checkbox rows
 * toggle mobile-network playback and push messages. onCreate sets the checkboxes from stored
 * state, and each row tap changes the stored setting before flipping its box. Logout goes through
 * a confirm dialog handled by SetActivityDialogListener.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.CacheUtils;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.UserSession;

public class SetActivity extends BaseActivity {

    @BindView(R.id.tv_versionCode)
    TextView tv_version;
    @BindView(R.id.cb_message_notice)
    CheckBox cb_message_notice;
    @BindView(R.id.cb_net_watch)
    CheckBox cb_net_watch;

    @BindView(R.id.tv_zhuoXunNumber)
    TextView tv_zhuoXunNumber;
    @BindView(R.id.tv_vipNumber)
    TextView tv_vipNumber;

    @BindView(R.id.tv_quitLogin)
    TextView tv_quitLogin;

    @OnClick({R.id.tv_quitLogin, R.id.rl_checkUpdata, R.id.rl_aboutUs, R.id.rl_account_safe, R.id.rl_accountManager,
            R.id.rl_set_cleaCache, R.id.rl_message_notice, R.id.rl_net_watch, R.id.rl_contact_us, R.id.rl_paySet})
    public void onClick(View v) {
        // A tap that isFastClick reports is dropped before any case runs.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_account_safe://账号与安全
                // requireLogin acts as a gate; the page opens only when it returns true.
                if (UserSession.getInstance().requireLogin())
                    startActivity(new Intent(currentActivity, AccountSafeActivity.class));
                break;
            case R.id.rl_accountManager://账号管理
                if (UserSession.getInstance().requireLogin())
                    navigateTo(this, AccountManagerActivity.class);
                break;
            case R.id.rl_set_cleaCache://清理缓存
                // The dialog text embeds the current cache size. Any exception from sizing the
                // cache or showing the dialog is printed, and the tap then does nothing.
                try {
                    DialogUtil.showTwoButtonDialog(currentActivity, "是否清除缓存" + CacheUtils.getCacheSize(currentActivity) + "?", "取消", "确定", new SetClearCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_checkUpdata:
                navigateTo(currentActivity, VersionActivity.class);
                break;
            case R.id.rl_contact_us://联系我们
                // Both web rows pass a URL taken from the base info returned by Contens.
                startActivity(new Intent(currentActivity, WebActivity.class).putExtra("url", Contens.getBaseInfo().contaceus));
                break;
            case R.id.rl_aboutUs://关于我们
                startActivity(new Intent(currentActivity, WebActivity.class).putExtra("url", Contens.getBaseInfo().aboutas));
                break;
            case R.id.rl_net_watch://移动网络观看
                // The box shows the state before the tap. A checked box means playback is allowed,
                // so the tap stores false and then unchecks the box.
                if (cb_net_watch.isChecked()) {
                    UserSession.getInstance().setNetWorkPlay(false);
                } else {
                    UserSession.getInstance().setNetWorkPlay(true);
                }
                cb_net_watch.setChecked(!cb_net_watch.isChecked());
                break;
            case R.id.rl_message_notice://消息推送
                // A checked box means push is on, so the tap stops push and unchecks the box. An
                // unchecked box resumes push and checks it.
                if (cb_message_notice.isChecked()) {
                    JPushInterface.stopPush(getApplication());
                } else {
                    JPushInterface.resumePush(getApplication());
                }
                cb_message_notice.setChecked(!cb_message_notice.isChecked());
                break;

            case R.id.tv_quitLogin://退出登录
                showLogoutDialog();
                break;
        }
    }

    private void showLogoutDialog() {
        DialogUtil.showQuitDialog(currentActivity, "确定退出？", "取消", "确定", true, new SetActivityDialogListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        setTitleText("设置");
        initData();
        // The logout button and the member code are set only for a logged-in user; otherwise they
        // keep their layout state.
        if (UserSession.getInstance().isLoggedIn()) {
            tv_quitLogin.setVisibility(View.VISIBLE);
            tv_vipNumber.setText(UserSession.getInstance().getCode());
        }
        //判断消息通知状态
        cb_message_notice.setChecked(!JPushInterface.isPushStopped(currentActivity));
        cb_net_watch.setChecked(UserSession.getInstance().getNetWorkPlay());
    }

    private void initData() {
    }
}
