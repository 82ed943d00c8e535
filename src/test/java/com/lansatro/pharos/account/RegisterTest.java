/*
 * Covers registration in two steps: the number step requests a code, and the password step sends
 * the code, password and optional invite code. toPasswordStep starts at the SMS log-in screen and
 * follows its register link, checking that the SMS screen closes. It agrees to the terms and
 * requests a code, leaving the number-step screen in a field. The success test then checks the
 * stored user record and the session. The other tests expect on-device toasts before any request
 * and server refusals after one, and in both cases no user stored for NEW.
 */
package com.lansatro.pharos.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.RegisterActivity;
import com.lansatro.pharos.activity.Register_PWActivity;
import com.lansatro.pharos.activity.ShotMessageLoginActivity;
import com.lansatro.pharos.utils.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

public class RegisterTest extends AccountScreens {

    /**
     * A number with no seeded user, registered afresh by each test that gets as far as the
     * password step.
     */
    static final String NEW = "13900000007";
    /**
     * Kept by toPasswordStep so the success test can wait for the number step to close.
     */
    RegisterActivity register;

    /** From the SMS log-in's "注册", through the number step, to the code and password step. */
    Register_PWActivity toPasswordStep() {
        ShotMessageLoginActivity sms = launch(ShotMessageLoginActivity.class);
        tap(sms, R.id.tv_right_text);
        register = follow(RegisterActivity.class);
        assertTrue(sms.isFinishing());
        typeMobile(register, NEW);
        // The agreement box must be ticked before a code is requested, as the number-step test
        // shows.
        tap(register, R.id.cb_agree_protocol);
        tap(register, R.id.tv_getCode);
        return opened(Register_PWActivity.class);
    }

    @Test
    public void registeringWithTheCodeStoresTheUserAndLogsIn() {
        Register_PWActivity password = toPasswordStep();
        assertTrue(texts(password).contains("验证码已发送至 " + NEW));
        type(password, R.id.et_code_setPW, StubServer.lastSmsCode(NEW));
        type(password, R.id.et_pw, "pass1234");
        type(password, R.id.et_invite_code, "LIN001");
        tap(password, R.id.tv_nextStep);
        waitToast("注册成功");
        JsonObject user = user(NEW);
        assertEquals("pass1234", user.get("pwd").getAsString());
        // The invite code is stored on the new user as its referrer.
        assertEquals("LIN001", user.get("referrer").getAsString());
        // The number step closes only after the server accepts, so the test waits for it before
        // checking the session.
        waitUntil(() -> register.isFinishing());
        assertTrue(password.isFinishing());
        assertEquals(NEW, UserSession.getInstance().getMobile());
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void theNumberStepNeedsTheAgreementAndAnUnregisteredNumber() {
        RegisterActivity register = launch(RegisterActivity.class);
        typeMobile(register, NEW);
        tap(register, R.id.tv_getCode);
        assertEquals("请同意用户协议和隐私协议", toast());
        // Without the agreement no request was made, so the server holds no code for NEW.
        assertNull(StubServer.lastSmsCode(NEW));
        tap(register, R.id.cb_agree_protocol);
        typeMobile(register, MOBILE);
        tap(register, R.id.tv_getCode);
        waitToast("该手机号已注册");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void thePasswordStepChecksCodeAndPasswordBeforeSending() {
        Register_PWActivity password = toPasswordStep();
        tap(password, R.id.tv_nextStep);
        assertEquals("请输入验证码", toast());
        type(password, R.id.et_code_setPW, StubServer.lastSmsCode(NEW));
        type(password, R.id.et_pw, "12345");
        tap(password, R.id.tv_nextStep);
        assertEquals("请输入正确的密码", toast());
        // "12345" fails the length check first; "abc 1234" is long enough, so the space check is
        // reached next.
        type(password, R.id.et_pw, "abc 1234");
        tap(password, R.id.tv_nextStep);
        assertEquals("密码不得包含空格", toast());
        waitUntil(() -> true);
        // Nothing reached the server, so no user was stored for NEW.
        assertNull(user(NEW));
    }

    @Test
    public void theServerRefusesAWrongCodeAndAnUnknownInviteCode() {
        Register_PWActivity password = toPasswordStep();
        // Saved before the wrong attempt so the real code can be typed back in for the invite-code
        // check.
        String code = StubServer.lastSmsCode(NEW);
        type(password, R.id.et_code_setPW, wrongCode(NEW));
        type(password, R.id.et_pw, "pass1234");
        tap(password, R.id.tv_nextStep);
        waitToast("验证码错误");
        type(password, R.id.et_code_setPW, code);
        type(password, R.id.et_invite_code, "NOPE99");
        tap(password, R.id.tv_nextStep);
        // The code is right this time, so this refusal is about the invite code alone.
        waitToast("邀请码不存在");
        assertNull(user(NEW));
        assertFalse(password.isFinishing());
    }
}
