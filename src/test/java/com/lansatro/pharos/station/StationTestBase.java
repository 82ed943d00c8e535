package com.lansatro.pharos.station;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansatro.pharos.AppTest;

import java.io.ByteArrayInputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Helpers the station tests share: log-in as a seeded user, finding and tapping what a user sees, picking a photo. */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class StationTestBase extends AppTest {

    /** Seeded users: a station owner, two users who may apply, a rejected applicant, one who may not apply. */
    static final String OWNER = MOBILE, PARENT = "13800000002", REJECTED = "13800000004", NOT_ALLOWED = "13800000005";


    /** The visible view under root showing exactly this text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view showing this text that lies on the screen (not on a page a pager keeps beside it). */
    static TextView onScreen(View root, String text) {
        if (root.getVisibility() != View.VISIBLE || !root.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = onScreen(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the text shows, then taps it as a user would (the touch goes to the nearest view that takes clicks). */
    static void tap(Activity activity, String text) {
        waitUntil(() -> find(activity, text) != null);
        tap(find(activity, text));
    }

    static void tap(View view) {
        assertNotNull(view);
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        pause();
        tapView(view);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets more than the screens' 300 ms double-tap guard pass. */
    static void pause() {
        try {
            Thread.sleep(320);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the row of a list that shows this text. */
    static void tapRow(Activity activity, String text) {
        waitUntil(() -> onScreen(activity.getWindow().getDecorView(), text) != null);
        View row = onScreen(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        tap(row);
    }

    /** Waits for the screen the app asks Android to start (after a server reply, say), then starts it. */
    static <T extends Activity> T followWhenStarted(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(type);
    }

    /** Taps the row showing this text in the popup window that is showing. */
    static void tapInPopup(String text) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> find(content, text) != null);
        View row = find(content, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        tap(row);
    }

    static void showsText(Activity activity, String text) {
        try {
            waitUntil(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not in " + texts(activity) + " (last toast: " + toast() + ")");
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether every picked image in a grid of uploads is shown and no upload is still running (only the add button still says 添加图片). */
    static boolean uploaded(View grid) {
        return java.util.Collections.frequency(texts(grid), "添加图片") <= 1 && !busy(grid);
    }

    private static boolean busy(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof android.widget.ProgressBar) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (busy(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** Answers the album the app opened with a picked image, as Android's picker would. */
    static void pickPhoto(Activity activity) {
        Uri image = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        answer(activity, new Intent().setData(image));
    }

    /** Answers the crop screen the app opened, as the system cropper would. */
    static void cropPhoto(Activity activity) {
        answer(activity, new Intent());
    }

    /** Answers the screen the app opened for a result with OK and this data. */
    static void answer(Activity activity, Intent data) {
        shadowOf(activity).receiveResult(nextStarted(), Activity.RESULT_OK, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
