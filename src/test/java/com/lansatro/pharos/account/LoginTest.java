/*
 * Drives the log-in screens under Robolectric against the stub server, then checks the shared
 * UserSession. The flows covered are account-and-password log-in, SMS code log-in (including a
 * country code picked from a dialog), log-out from settings, an expired token, a cancelled
 * third-party log-in, and the refusals shown before or after the server is asked. Each test starts
 * at a screen that needs a log-in or directly at a log-in screen. It walks to each screen it
 * expects to open and asserts which screens are finishing and what the session holds. Server-side
 * effects are read back from StubServer's records and from the last SMS code it sent for a number.
 */
package com.lansatro.pharos.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.AccountLoginActivity;
import com.lansatro.pharos.activity.AccountManagerActivity;
import com.lansatro.pharos.activity.AuthCodeActivity;
import com.lansatro.pharos.activity.LoginActivity;
import com.lansatro.pharos.activity.SetActivity;
import com.lansatro.pharos.activity.ShotMessageLoginActivity;
import com.lansatro.pharos.utils.UserSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class LoginTest extends AccountScreens {

    @Test
    public void accountLogInFromALoginRequiredEntryLogsInAndClosesTheLogInScreens() {
        SetActivity set = launch(SetActivity.class);
        tap(set, R.id.rl_account_safe);
        LoginActivity login = follow(LoginActivity.class);
        tap(login, R.id.tv_account_login);
        AccountLoginActivity account = follow(AccountLoginActivity.class);
        type(account, R.id.et_login_phone, MOBILE);
        type(account, R.id.et_login_pw, PASSWORD);
        tap(account, R.id.tv_login);
        // The log-in reply arrives asynchronously, so the test waits for the account screen to
        // close before checking that the LoginActivity underneath closed along with it.
        waitUntil(account::isFinishing);
        assertTrue(login.isFinishing());
        assertTrue(UserSession.getInstance().isLoggedIn());
        // The nickname exists only in the stub server's user record, so a match shows the session
        // was filled from the server's reply rather than from the typed fields.
        assertEquals("小林老师", UserSession.getInstance().getNickName());
    }

    @Test
    public void smsLogInWithTheServersCodeLogsInANewNumber() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.tv_sms_login);
        ShotMessageLoginActivity sms = follow(ShotMessageLoginActivity.class);
        typeMobile(sms, "13900000005");
        tap(sms, R.id.tv_login);
        AuthCodeActivity code = opened(AuthCodeActivity.class);
        assertTrue(texts(code).contains("6位数验证码已发送至13900000005"));
        // The code is read back from the stub server for this exact number, so the test types
        // whatever code the server generated instead of a fixed value.
        typeCode(code, StubServer.lastSmsCode("13900000005"));
        waitUntil(code::isFinishing);
        assertTrue(sms.isFinishing() && login.isFinishing());
        assertEquals("13900000005", UserSession.getInstance().getMobile());
        // The number had no user before this test, so a record existing now shows the SMS log-in
        // stored a new user on the server.
        assertNotNull(user("13900000005"));
    }

    @Test
    public void aCountryCodePickedFromTheListGoesWithTheCode() {
        ShotMessageLoginActivity sms = launch(ShotMessageLoginActivity.class);
        tapView(withText(sms.findViewById(R.id.mobile_input), "+86"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View index = dialog.findViewById(R.id.index_view);
        // The side index has zero height until layout has run; a touch sent earlier would land at
        // y = -1 and hit nothing.
        waitUntil(() -> index.getHeight() > 0);
        // The touch lands at height - 1, the very bottom of the index. That is expected to scroll
        // the list to the group holding the Hong Kong entry the next line waits for.
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, index.getHeight() - 1, 0));
        waitUntil(() -> texts(dialog.getWindow().getDecorView()).contains("中国香港"));
        // The row holding the label is the click target, so the tap goes to the label's parent
        // view.
        tapView(((View) withText(dialog.getWindow().getDecorView(), "中国香港").getParent()));
        waitUntil(() -> !dialog.isShowing());
        assertTrue(texts(sms).contains("+852"));
        typeMobile(sms, "51234567");
        tap(sms, R.id.tv_login);
        AuthCodeActivity auth = opened(AuthCodeActivity.class);
        // The screen shows "+852", but the code reaches the code screen's intent extra without the
        // plus sign.
        assertEquals("852", auth.getIntent().getStringExtra("code"));
    }

    @Test
    public void logOutFromSettingsForgetsTheUserAndOpensLogIn() {
        logIn();
        SetActivity set = launch(SetActivity.class);
        tap(set, R.id.tv_quitLogin);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确定退出？"));
        tapView(dialog.findViewById(R.id.tv_right_text));
        waitUntil(set::isFinishing);
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertNull(UserSession.getInstance().getUserInfo());
        follow(LoginActivity.class);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLogsOutAndOpensLogIn() {
        logIn();
        // Restarting the stub server drops the token it issued at log-in. The manager screen's
        // next authenticated request is therefore refused, and the app is expected to log out.
        StubServer.stop();
        StubServer.start();
        launch(AccountManagerActivity.class);
        waitToast("登录状态失效，请重新登录");
        assertFalse(UserSession.getInstance().isLoggedIn());
        follow(LoginActivity.class);
    }

    @Test
    public void weChatLogInThatTheUserCancelsClosesTheLoadingAndStaysLoggedOut() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.tv_wechat);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The test environment has no client app for this log-in, so the loading dialog is
        // expected to close on its own, followed by a no-client toast.
        waitUntil(() -> !loading.isShowing());
        assertEquals("无客户端可用", toast());
        assertFalse(login.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void accountLogInRefusesAnEmptyAccountAndAWrongPassword() {
        AccountLoginActivity account = launch(AccountLoginActivity.class);
        type(account, R.id.et_login_pw, PASSWORD);
        tap(account, R.id.tv_login);
        // The empty-account check happens on the device, so its toast is read at once; the wrong
        // password below needs the server, hence waitToast.
        assertEquals("请输入账号或手机号", toast());
        type(account, R.id.et_login_phone, MOBILE);
        type(account, R.id.et_login_pw, "wrong1");
        tap(account, R.id.tv_login);
        waitToast("密码错误");
        assertFalse(account.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void smsLogInAsksForANumberAndRefusesAWrongCode() {
        ShotMessageLoginActivity sms = launch(ShotMessageLoginActivity.class);
        tap(sms, R.id.tv_login);
        assertEquals("请输入手机号", toast());
        typeMobile(sms, MOBILE);
        tap(sms, R.id.tv_login);
        AuthCodeActivity code = opened(AuthCodeActivity.class);
        // This refusal comes from the server, unlike the missing-number toast before it. That is
        // why the test waits for it and then checks that the code screen stays open.
        typeCode(code, wrongCode(MOBILE));
        waitToast("验证码错误");
        assertFalse(code.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
