/*
 * Covers resetting a forgotten password with an SMS code and changing the password from account
 * safety, reading the result from the stub server's stored pwd field. toNewPassword walks from the
 * account log-in screen through the forgot-password screen. It keeps that screen in a field so a
 * test can check it closes together with the reset screen. The failure tests correct one input at
 * a time and expect each on-device check's toast in turn, then confirm the stored password is
 * still PASSWORD.
 */
package com.lansatro.pharos.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.AccountLoginActivity;
import com.lansatro.pharos.activity.AccountSafeActivity;
import com.lansatro.pharos.activity.ChangePWActivity;
import com.lansatro.pharos.activity.ForgotPWActivity;
import com.lansatro.pharos.activity.SetActivity;
import com.lansatro.pharos.activity.SetNewPWActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

public class PasswordTest extends AccountScreens {

    /**
     * Reads the password as the stub server stores it. This throws a NullPointerException if no
     * user has that mobile, since user returns null for an unknown number.
     */
    static String storedPassword(String mobile) {
        return user(mobile).get("pwd").getAsString();
    }

    /**
     * Set only by toNewPassword; it stays null in tests that don't call it.
     */
    ForgotPWActivity forgot;

    SetNewPWActivity toNewPassword() {
        AccountLoginActivity account = launch(AccountLoginActivity.class);
        tap(account, R.id.tv_forget);
        forgot = follow(ForgotPWActivity.class);
        typeMobile(forgot, MOBILE);
        tap(forgot, R.id.tv_getCode);
        // Tapping the code button both sends the code and opens the reset screen, so a code for
        // MOBILE already exists on the server when this returns.
        return opened(SetNewPWActivity.class);
    }

    @Test
    public void aForgottenPasswordIsSetAnewWithTheCode() {
        SetNewPWActivity reset = toNewPassword();
        assertTrue(texts(reset).contains("验证码已发送至 " + MOBILE));
        type(reset, R.id.et_code, StubServer.lastSmsCode(MOBILE));
        type(reset, R.id.et_pwNew, "newpass1");
        type(reset, R.id.et_pwNew_again, "newpass1");
        tap(reset, R.id.tv_sure);
        waitToast("密码修改成功");
        // Success must close the reset screen and also the forgot screen kept in the field.
        assertTrue(reset.isFinishing() && forgot.isFinishing());
        assertEquals("newpass1", storedPassword(MOBILE));
    }

    @Test
    public void theOwnPasswordIsChangedFromAccountSafety() {
        logIn();
        SetActivity set = launch(SetActivity.class);
        tap(set, R.id.rl_account_safe);
        AccountSafeActivity safe = follow(AccountSafeActivity.class);
        // The number is shown with its middle four digits masked, as 138****0001.
        assertTrue(texts(safe).contains("138****0001"));
        tap(safe, R.id.rl_changePW);
        ChangePWActivity change = follow(ChangePWActivity.class);
        typeMobile(change, MOBILE);
        tap(change, R.id.tv_getCode);
        waitUntil(() -> StubServer.lastSmsCode(MOBILE) != null);
        type(change, R.id.et_code, StubServer.lastSmsCode(MOBILE));
        type(change, R.id.et_pw_new, "newpass2");
        // The confirm button stays disabled until the repeat field is filled in too.
        assertFalse(change.findViewById(R.id.tv_sureChange).isEnabled());
        type(change, R.id.et_pw_newAgain, "newpass2");
        tap(change, R.id.tv_sureChange);
        waitToast("修改密码成功");
        assertTrue(change.isFinishing());
        assertEquals("newpass2", storedPassword(MOBILE));
    }

    @Test
    public void aForgottenPasswordNeedsARegisteredNumber() {
        ForgotPWActivity forgot = launch(ForgotPWActivity.class);
        typeMobile(forgot, "13900000008");
        tap(forgot, R.id.tv_getCode);
        waitToast("该手机号未注册");
        assertNull(StubServer.lastSmsCode("13900000008"));
        // No activity was started, so the flow stays on the forgot screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void theNewPasswordIsCheckedBeforeSendingAndAWrongCodeIsRefused() {
        SetNewPWActivity reset = toNewPassword();
        // The checks run in a fixed order: code length, then password length (6 to 20, and "short"
        // has 5), then whether the two entries match. Only after all of them pass is the request
        // sent to the server.
        type(reset, R.id.et_code, "12345");
        tap(reset, R.id.tv_sure);
        assertEquals("请输入正确的验证码", toast());
        // This code passes the length check, so the next toast is about the password.
        type(reset, R.id.et_code, wrongCode(MOBILE));
        type(reset, R.id.et_pwNew, "short");
        tap(reset, R.id.tv_sure);
        assertEquals("请输入6-20位密码", toast());
        type(reset, R.id.et_pwNew, "newpass1");
        type(reset, R.id.et_pwNew_again, "newpass2");
        tap(reset, R.id.tv_sure);
        assertEquals("两次密码输入不一致", toast());
        type(reset, R.id.et_pwNew_again, "newpass1");
        tap(reset, R.id.tv_sure);
        waitToast("验证码错误");
        assertEquals(PASSWORD, storedPassword(MOBILE));
    }

    @Test
    public void aChangeNeedsTheAccountsOwnNumberAndMatchingPasswords() {
        logIn();
        ChangePWActivity change = launch(ChangePWActivity.class);
        typeMobile(change, "13800000002");
        type(change, R.id.et_code, "123456");
        type(change, R.id.et_pw_new, "newpass2");
        type(change, R.id.et_pw_newAgain, "newpass2");
        tap(change, R.id.tv_sureChange);
        // The number must be the account's own, and this is checked before the two passwords are
        // compared.
        assertEquals("请填写本账号已绑定的手机号码", toast());
        typeMobile(change, MOBILE);
        type(change, R.id.et_pw_newAgain, "newpass3");
        tap(change, R.id.tv_sureChange);
        assertEquals("两次输入不一致", toast());
        waitUntil(() -> true);
        assertEquals(PASSWORD, storedPassword(MOBILE));
    }
}
