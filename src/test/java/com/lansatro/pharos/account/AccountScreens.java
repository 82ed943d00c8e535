package com.lansatro.pharos.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.view.MobileInputText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** What the account tests do as a user: type into a field, tap, read the last toast. */
abstract class AccountScreens extends AppTest {

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void typeMobile(Activity screen, String mobile) {
        ((MobileInputText) screen.findViewById(R.id.mobile_input)).getEditText().setText(mobile);
    }

    /** Types a code into the six-box code view, as the keyboard it raises does. */
    static void typeCode(Activity screen, String code) {
        ((EditText) ((ViewGroup) screen.findViewById(R.id.verification_code_view)).getChildAt(1)).setText(code);
    }

    /** Taps a view, after the pause that the screens' double-tap guards need. */
    static void tap(Activity screen, int id) {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> true);
        tapView(screen.findViewById(id));
    }

    /** Waits until the app asks for its next screen, then starts it. */
    static <T extends Activity> T opened(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(type);
    }

    /** The view under root that shows this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The stored user with this mobile. */
    static JsonObject user(String mobile) {
        return StubServer.records("users").stream().filter(u -> u.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
    }

    /** A code other than the one the server made. */
    static String wrongCode(String mobile) {
        return StubServer.lastSmsCode(mobile).equals("000000") ? "111111" : "000000";
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    static void waitToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }
}
