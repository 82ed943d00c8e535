// Stand-in for JAnalytics' LoginEvent: a log-in event, its method and whether it succeeded.
package cn.jiguang.analytics.android.api;

public class LoginEvent extends Event {
    final String loginMethod;
    final boolean loginSuccess;

    public LoginEvent(String loginMethod, boolean loginSuccess) {
        this.loginMethod = loginMethod;
        this.loginSuccess = loginSuccess;
    }
}
