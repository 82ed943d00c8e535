package com.lansatro.pharos.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.service.MusicService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Helpers of the course, video and reading tests. */
abstract class CourseAppTest extends AppTest {

    /**
     * Android creates MusicService and hands its binder to whoever binds it (MainActivity does);
     * Robolectric needs both done for it. Its MediaPlayer knows every source as a one-minute track.
     */
    static MusicService musicService() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 10));
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class), service.onBind(null));
        return service;
    }


    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        tapView(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps what shows this text: the touch goes to the innermost clickable view around it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        click(target.hasOnClickListeners() ? target : view);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The list row (the view right under its list) that shows this text. */
    static View row(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The server's rows of a table whose fields have these values. */
    static List<JsonObject> stored(String table, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : StubServer.records(table)) {
            boolean match = true;
            for (int i = 0; i < kv.length; i += 2) {
                match &= row.has(kv[i]) && !row.get(kv[i]).isJsonNull() && kv[i + 1].equals(row.get(kv[i]).getAsString());
            }
            if (match) out.add(row);
        }
        return out;
    }
}
