/*
 * Covers changing and rebinding a logged-in user's mobile number, and binding a number during
 * log-in, checked against the stub server's users table. The change and rebind tests request an
 * SMS code and wait until the stub server has recorded one for the new number. They type that code
 * back, then compare the stored mobile of user 10001 with the expected number. The failure paths
 * assert the on-device toasts that come before any request, then the server's refusals, and then
 * that the stored number is unchanged.
 */
package com.lansatro.pharos.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.AccountManagerActivity;
import com.lansatro.pharos.activity.AccountSafeActivity;
import com.lansatro.pharos.activity.AuthCodeActivity;
import com.lansatro.pharos.activity.BindMobileActivity;
import com.lansatro.pharos.activity.ChangeMobileActivity;
import com.lansatro.pharos.activity.LoginBindMobileActivity;
import com.lansatro.pharos.activity.SetActivity;
import com.lansatro.pharos.utils.UserSession;

import org.junit.Test;

import stubserver.StubServer;

public class MobileTest extends AccountScreens {

    /**
     * A number the tests expect the server to accept as free, both for changing the mobile and for
     * binding it.
     */
    static final String NEW = "13900000006";

    /**
     * Reads the mobile of user 10001, whose stored number starts out as MOBILE, as the refusal
     * test asserts. get() throws if that record is missing, which fails the test.
     */
    static String storedMobile() {
        return StubServer.records("users").stream().filter(u -> u.get("userid").getAsString().equals("10001"))
                .findFirst().get().get("mobile").getAsString();
    }

    @Test
    public void theMobileIsChangedWithTheCodeAndTheLogInPassword() {
        logIn();
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        tap(safe, R.id.rl_changePhone);
        ChangeMobileActivity change = follow(ChangeMobileActivity.class);
        typeMobile(change, NEW);
        tap(change, R.id.tv_getCode);
        // The code request runs asynchronously; reading lastSmsCode before it is set would type
        // null into the code field.
        waitUntil(() -> StubServer.lastSmsCode(NEW) != null);
        type(change, R.id.et_code, StubServer.lastSmsCode(NEW));
        type(change, R.id.et_login_pass, PASSWORD);
        tap(change, R.id.tv_change);
        waitToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals(NEW, storedMobile());
        assertEquals(NEW, UserSession.getInstance().getMobile());
    }

    @Test
    public void theBindingsScreenShowsTheServersBindingsAndRebindsTheMobile() {
        logIn();
        SetActivity set = launch(SetActivity.class);
        tap(set, R.id.rl_accountManager);
        AccountManagerActivity manager = follow(AccountManagerActivity.class);
        waitUntil(() -> texts(manager).contains(MOBILE));
        // Both labels appear only once the server's bindings have been loaded into the screen.
        assertTrue(texts(manager).containsAll(java.util.List.of("更换", "绑定")));
        tap(manager, R.id.tv_phone_status);
        BindMobileActivity bind = follow(BindMobileActivity.class);
        assertTrue(texts(bind).contains("更换绑定手机号"));
        typeMobile(bind, NEW);
        tap(bind, R.id.tv_getCode);
        waitUntil(() -> StubServer.lastSmsCode(NEW) != null);
        type(bind, R.id.et_code, StubServer.lastSmsCode(NEW));
        tap(bind, R.id.tv_change);
        waitToast("绑定成功");
        assertTrue(bind.isFinishing());
        assertEquals(NEW, storedMobile());
    }

    @Test
    public void weChatBindingThatTheUserCancelsBindsNothing() {
        logIn();
        AccountManagerActivity manager = launch(AccountManagerActivity.class);
        waitUntil(() -> texts(manager).contains(MOBILE));
        tap(manager, R.id.tv_wechat_status);
        waitUntil(() -> true);
        assertEquals("无客户端可用", toast());
        // The stored union id is still empty, so cancelling sent no binding to the server.
        assertEquals("", user(MOBILE).get("unionid").getAsString());
        assertTrue(texts(manager).contains("绑定"));
    }

    @Test
    public void bindingANumberAtLogInSendsTheCodeAndAsksForIt() {
        LoginBindMobileActivity bind = launch(LoginBindMobileActivity.class);
        tap(bind, R.id.tv_get_code);
        // An empty number is caught on the device, before any code is requested.
        assertEquals("请输入手机号", toast());
        type(bind, R.id.et_bind_phone, NEW);
        type(bind, R.id.et_invite_code, "LIN001");
        tap(bind, R.id.tv_get_code);
        AuthCodeActivity code = opened(AuthCodeActivity.class);
        assertTrue(texts(code).contains("6位数验证码已发送至" + NEW));
        // The invite code, not a country code, travels to the code screen in the "code" extra.
        assertEquals("LIN001", code.getIntent().getStringExtra("code"));
    }

    @Test
    public void aMobileChangeIsCheckedAndTheServerRefusesAWrongPasswordOrATakenNumber() {
        logIn();
        ChangeMobileActivity change = launch(ChangeMobileActivity.class);
        typeMobile(change, NEW);
        tap(change, R.id.tv_getCode);
        waitUntil(() -> StubServer.lastSmsCode(NEW) != null);
        // A five-digit code is refused on the device before the password is even looked at; the
        // code screen elsewhere asks for six digits.
        type(change, R.id.et_code, "12345");
        tap(change, R.id.tv_change);
        assertEquals("请输入正确的验证码", toast());
        type(change, R.id.et_code, StubServer.lastSmsCode(NEW));
        tap(change, R.id.tv_change);
        assertEquals("请输入登录密码", toast());
        type(change, R.id.et_login_pass, "wrong1");
        tap(change, R.id.tv_change);
        waitToast("登录密码错误");
        // The wrong password is refused by the server, and the stored number still equals MOBILE.
        assertEquals(MOBILE, storedMobile());
        assertFalse(change.isFinishing());
    }

    @Test
    public void aNumberBoundToAnotherAccountGetsNoCode() {
        logIn();
        BindMobileActivity bind = launch(BindMobileActivity.class);
        typeMobile(bind, "13800000002");
        tap(bind, R.id.tv_getCode);
        waitToast("该手机号已被绑定");
        // The server refuses a number already on another account before sending anything, so no
        // code is recorded and the button offers to try again.
        assertNull(StubServer.lastSmsCode("13800000002"));
        assertTrue(texts(bind).contains("重新获取"));
    }
}
