package com.lansatro.pharos.money;

import static com.lansatro.pharos.AppTest.follow;
import static com.lansatro.pharos.AppTest.launch;
import static com.lansatro.pharos.AppTest.nextStarted;
import static com.lansatro.pharos.AppTest.tapView;
import static com.lansatro.pharos.AppTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.model.UserCenterModel;
import com.lansatro.pharos.utils.UserSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** What the money tests do as a user: open the "me" tab, tap, type, pick a photo. */
final class MoneyScreens {
    private MoneyScreens() {
    }

    /** The main screen on its "me" tab, once the logged-in user's centre has come from the server. */
    static MainActivity myTab() {
        JsonObject me = user(UserSession.getInstance().getUserId());
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_my));
        // the name shows from the session at once; the tab's reply brings the flags a test changed on the server
        waitUntil(() -> {
            TextView name = main.findViewById(R.id.tv_userName);
            UserCenterModel held = UserSession.getInstance().getUserInfo();
            return name != null && "小林老师".contentEquals(name.getText()) && held.ispin == me.get("ispin").getAsBoolean()
                    && me.get("anchorstatus").getAsString().equals(held.anchorstatus)
                    && held.isparentchildvip == me.get("isparentchildvip").getAsBoolean() && held.ismarriagevip == me.get("ismarriagevip").getAsBoolean();
        });
        return main;
    }

    /** Taps a view as a user does, a moment after the last tap (the screens drop taps that come too fast). */
    static void click(View view) {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(310));
        tapView(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps a view and starts the screen the tap asked for. */
    static <T extends Activity> T tap(Activity from, int id, Class<T> next) {
        click(from, id);
        return follow(next);
    }

    /** Types into an empty or filled field as a keyboard does, editing the field's own text. */
    static void type(Activity a, int id, String text) {
        type((EditText) a.findViewById(id), text);
    }

    static void type(EditText field, String text) {
        field.getText().replace(0, field.length(), text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Fetches the logged-in user's centre again, as the screens do on their way in. */
    static void refreshUser() {
        boolean[] done = {false};
        UserSession.getInstance().fetchUserCenter(user -> done[0] = true);
        waitUntil(() -> done[0]);
    }

    static JsonObject user(String id) {
        for (JsonObject u : StubServer.records("users")) if (u.get("userid").getAsString().equals(id)) return u;
        throw new AssertionError("no user " + id);
    }

    static JsonObject last(String table) {
        List<JsonObject> rows = StubServer.records(table);
        return rows.get(rows.size() - 1);
    }

    /** The views of a type under a view, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** Taps the text a user reads in a dialog. */
    static void tapText(Dialog dialog, String text) {
        for (TextView view : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(view.getText())) {
                click(view);
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Answers the photo picker the screen opened (Android's image picker) with a small picture. */
    static void pickPhoto(Activity a) {
        File file = new File(a.getCacheDir(), "photo-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Intent asked = nextStarted();
        if (!Intent.ACTION_PICK.equals(asked.getAction())) throw new AssertionError("no picker: " + asked);
        android.app.Fragment picker = a.getFragmentManager().findFragmentByTag("EasyPhotos");
        picker.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
