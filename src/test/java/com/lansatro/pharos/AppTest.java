package com.lansatro.pharos;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.utils.UserSession;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Base of the app's tests: the app runs under Robolectric with its own Application (from the
 * manifest) against a fresh stand-in server, and a test waits for the server's replies the way the
 * app gets them, on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** A seeded account of the stand-in server. */
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "abc123";

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /**
     * A fresh server, and the state two libraries keep across tests put back: ButterKnife turns
     * clicks back on through the main looper, which the last test may have left with that still
     * queued, and FileProvider keeps each authority's folders, while each test has folders of its
     * own. The device has the ANDROID_ID that every device has and Robolectric leaves unset.
     */
    @Before
    public void freshServer() throws ReflectiveOperationException {
        StubServer.stop();
        StubServer.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e71b04d68");
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Destroys the screens a test launched, so their subscriptions don't reach the next test. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : launched) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        launched.clear();
    }

    /** Runs the main looper (and its clock) until the condition holds; requests run on their own threads meanwhile. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view as a user does: a view that, laid out, isn't shown or has no width or height
     * can't be seen or tapped, and the test fails naming its id.
     */
    public static void tapView(View view) {
        assertNotNull("no view to tap", view);
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError(name + (view.isShown() ? " has no size" : " isn't shown") + ": a user can't tap it");
        }
        view.performClick();
    }

    /** Starts a screen as Android would, through to resumed. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        launched.add(controller);
        return controller.setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The user leaves a screen with the back key: once it finishes, Android takes it down. */
    public static void back(Activity screen) {
        screen.onBackPressed();
        for (ActivityController<?> controller : launched) {
            if (controller.get() == screen && screen.isFinishing()) controller.pause().stop().destroy();
        }
    }

    /** The next screen the app asked Android to start. */
    public static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Starts, through to resumed, the next screen the app asked for. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return launch(type, intent);
    }

    /** Logs in with the seeded account through the app's own session, as the account log-in screen does. */
    public static void logIn() {
        logIn(MOBILE);
    }

    /** Logs in the same way with another seeded account (password abc123). */
    public static void logIn(String mobile) {
        SpUtils.put("username", mobile);
        SpUtils.put("password", PASSWORD);
        SpUtils.put("type", 3);
        boolean[] done = {false};
        UserSession.getInstance().login(user -> done[0] = true);
        waitUntil(() -> done[0]);
    }

    /** The texts a user sees under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
