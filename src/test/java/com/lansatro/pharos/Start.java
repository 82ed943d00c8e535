package com.lansatro.pharos;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (`mvn -q test -Dtest=Start`, not run with the tests): the stand-in server
 * (started by AppTest), then the app as Android starts it from its launcher: the Application from
 * the manifest, then the launcher's activity. It goes on as a first-time user does (the ad and its
 * countdown, the agreement accepted, the feature intro closed) to MainActivity, and prints what
 * each screen shows: the home tab, then each other tab.
 */
public class Start extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(type, launcher).setup();
        print(splash.get().getLocalClassName(), splash.get().getWindow().getDecorView());

        // The ad's countdown runs on its own clock; the agreement comes at its end.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        print(splash.get().getLocalClassName() + ", dialog", agreement.getWindow().getDecorView());
        tapView(agreement.findViewById(R.id.tv_right_text));
        closeIfFinishing(splash);

        // Android shows the screen started last (the feature intro) over the one before it.
        ActivityController<? extends Activity> guide = next();
        print(guide.get().getLocalClassName(), guide.get().getWindow().getDecorView());
        tapView(guide.get().findViewById(R.id.tv_open));
        closeIfFinishing(guide);

        Activity main = next().get();
        String[] tabs = {"rb_home", "rb_live", "rb_short_video", "rb_my"};
        for (String tab : tabs) {
            View button = main.findViewById(main.getResources().getIdentifier(tab, "id", main.getPackageName()));
            tapView(button);
            settle(main);
            print(main.getLocalClassName() + ", tab " + texts(button), main.getWindow().getDecorView());
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> next() throws Exception {
        Intent intent = nextStarted();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** A finished screen goes through to destroyed, as Android takes it down. */
    private static void closeIfFinishing(ActivityController<? extends Activity> screen) {
        if (screen.get().isFinishing()) screen.pause().stop().destroy();
    }

    /** Waits until what the screen shows has stayed the same for a second and a half. */
    private static void settle(Activity activity) {
        Object[] last = {texts(activity)};
        long[] since = {System.currentTimeMillis()};
        waitUntil(() -> {
            List<String> now = texts(activity);
            if (!now.equals(last[0])) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 1500;
        });
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        System.out.println("   texts: " + texts(root));
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView list : lists) {
            String name = list.getId() == View.NO_ID ? "list" : list.getResources().getResourceEntryName(list.getId());
            List<String> items = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) items.add(String.join(" | ", texts(list.getChildAt(i))));
            System.out.println("   " + name + " (" + list.getAdapter().getItemCount() + " items): " + items);
        }
    }

    private static void lists(View view, List<RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
