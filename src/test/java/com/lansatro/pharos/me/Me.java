package com.lansatro.pharos.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.MyFragment;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.service.MusicService;
import com.lansatro.pharos.service.PlaybackController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Helpers of the "me" tests: taps as a user makes them, what the screens show, the server's rows. */
final class Me {
    private Me() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Taps a view of a screen, past the screen's own guard against fast repeated taps. */
    static void tap(Activity screen, int id) {
        if (screen instanceof BaseActivity) ((BaseActivity) screen).lastClickTime = 0;
        tap(screen.findViewById(id));
    }

    static void tap(View view) {
        AppTest.tapView(view);
        AppTest.waitUntil(() -> true);
    }

    /** The confirming (right) button of the dialog shown last. */
    static void confirm() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_text));
    }

    static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String text) {
        AppTest.waitUntil(() -> text.equals(toast()));
    }

    /** The shown view under root whose text is this one, or null. */
    static View withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View withText(Activity screen, String text) {
        return withText(screen.getWindow().getDecorView(), text);
    }

    /** The view with this id in the same row (the nearest enclosing group) as the text. */
    static View inRowOf(Activity screen, String text, int id) {
        View view = withText(screen, text);
        while (view.findViewById(id) == null) view = (View) view.getParent();
        return view.findViewById(id);
    }

    /** The list item (where a tap on the list lands) that shows the text. */
    static View itemOf(View root, String text) {
        View view = withText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    static View itemOf(Activity screen, String text) {
        return itemOf(screen.getWindow().getDecorView(), text);
    }

    /** Opens the Me tab of the main screen; returns the tab's view. */
    static View meTab(MainActivity main) {
        tap(main, R.id.rb_my);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("no Me tab");
    }

    /** Loads the server's page links, as the start screen does before anything else. */
    static void baseInfo() {
        boolean[] done = {false};
        Contens.getBaseUrl(() -> done[0] = true);
        AppTest.waitUntil(() -> done[0]);
    }

    /**
     * Starts a screen whose first frame is drawn before the server answers, as on a device (the
     * local stand-in server would otherwise answer before the first layout).
     */
    static <T extends Activity> T launchDrawn(Class<T> type) {
        synchronized (StubServer.start()) {
            T screen = AppTest.launch(type);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return screen;
        }
    }

    /** Binds the player service as MainActivity does, to the service Robolectric runs. */
    static void playerBound(Activity screen) {
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(new ComponentName(app(), MusicService.class), service.onBind(null));
        PlaybackController.getInstance().bind(screen);
        AppTest.waitUntil(() -> PlaybackController.getInstance().getBinder() != null);
    }

    /**
     * Robolectric gives each test new folders, while FileProvider keeps, for the whole process, the
     * folders it saw first: it is made to read them again.
     */

    /** Waits until the app starts a screen with this action; returns its intent. */
    static Intent waitStarted(String action) {
        Intent[] found = {null};
        AppTest.waitUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (action.equals(i.getAction())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A plain 64 x 64 picture in one colour. */
    static File png(File file, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The row of a server table whose field has this value, or null. */
    static JsonObject row(String table, String field, String value) {
        for (JsonObject o : StubServer.records(table)) {
            if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    /** The logged-in account on the server. */
    static JsonObject me() {
        return row("users", "userid", "10001");
    }

    static ArrayMap<String, Object> params(Object... kv) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** A collection the user made before, through the app's own client (setup, not under test). */
    static void collect(int typeid, String objectid) {
        RetrofitManager.getInstance().getUserCenterService().addCollect(params("typeid", typeid, "objectid", objectid)).blockingFirst();
    }

    /** A lesson the user watched before, through the app's own client (setup, not under test). */
    static void studied(String courseId, String videoId, String title) {
        RetrofitManager.getInstance().getApiCourseService().addCourseView(params("curriculumid", courseId, "videoid", videoId,
                "curr_title", title, "videotitle", "第1节", "duration", 125, "vtype", 1)).blockingFirst();
    }
}
