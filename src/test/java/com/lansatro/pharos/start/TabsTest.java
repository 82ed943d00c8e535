/*
 * Exercises the main screen's bottom tabs against stub server data: the live list, short videos,
 * the me tab before and after logging in, and the home tab reached through an EventBus post.
 * Expected texts are read from the stub server's tables instead of being written into the tests,
 * so they follow the seed data. One test taps through a real touch sequence sent to the window
 * instead of a click call. Another registers a Failures subscriber around a single post to collect
 * the exceptions that the screen's own subscribers throw.
 */
package com.lansatro.pharos.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.LiveDetailActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.utils.TaggedValue;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;

import stubserver.StubServer;

public class TabsTest extends AppTest {

    private static String field(String table, String key, String value, String field) {
        for (JsonObject row : StubServer.records(table)) {
            // Returns the field of the first matching row; with no match it fails with an
            // AssertionError that names the table, key and value.
            if (row.get(key).getAsString().equals(value)) return row.get(field).getAsString();
        }
        throw new AssertionError("no " + table + " with " + key + " " + value);
    }

    private static MainActivity tab(int button) {
        // Each call launches a new MainActivity before tapping the tab button.
        MainActivity main = launch(MainActivity.class);
        tapView(main.findViewById(button));
        return main;
    }

    /** A finger's tap in the middle of a view, through the window as Android delivers it. */
    private static void tap(MainActivity main, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Takes the view's centre in window coordinates; for example, a 400x100 view at (0, 200)
        // gives x 200 and y 250.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and then UP, 50 ms apart at the same point, go through the decor view, so the
        // window routes them as it would a finger.
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(() -> true);
    }

    @Test
    public void liveTabListsTheRoomsAndATapOpensOne() {
        logIn();
        MainActivity main = tab(R.id.rb_live);
        List<JsonObject> rooms = StubServer.records("liverooms");
        // The last room in the table is expected at the top of the list, so child 0 is that room
        // and its id must be the intent extra.
        JsonObject newest = rooms.get(rooms.size() - 1);
        waitUntil(() -> texts(main).contains(newest.get("title").getAsString()));

        RecyclerView list = main.findViewById(R.id.recycler_view);
        tap(main, list.getChildAt(0));
        Intent detail = nextStarted();
        assertEquals(LiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra falls back to 0, which fails against any seeded id other than 0.
        assertEquals(newest.get("id").getAsInt(), detail.getIntExtra("id", 0));
    }

    @Test
    public void shortVideoTabShowsTheVideos() {
        MainActivity main = tab(R.id.rb_short_video);
        String views = StubServer.records("videos").get(0).get("views").getAsString();
        waitUntil(() -> texts(main).contains(views));
        RecyclerView list = main.findViewById(R.id.recycle_view);
        // the videos and the load-more row
        assertEquals(StubServer.records("videos").size() + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void myTabAsksToLogInThenShowsTheUser() {
        MainActivity main = tab(R.id.rb_my);
        // Before logIn the tab must show the log-in prompt.
        waitUntil(() -> texts(main).contains("登录/注册"));

        logIn();
        tapView(main.findViewById(R.id.rb_home));
        // After logging in, the tab is left and opened again, and the user data is expected only
        // then.
        tapView(main.findViewById(R.id.rb_my));
        String name = field("users", "mobile", MOBILE, "name");
        // The station name is looked up by the same mobile in the stages table, so both tables
        // must hold a row for MOBILE.
        String station = field("stages", "usermobile", MOBILE, "name");
        waitUntil(() -> texts(main).contains(name) && texts(main).contains(station));
        assertTrue(!texts(main).contains("登录/注册"));
    }

    /** Collects what the screen's own subscribers (it and its fragments) threw while handling an event. */
    public static class Failures {
        final MainActivity main;
        final List<Throwable> seen = new ArrayList<>();

        Failures(MainActivity main) {
            this.main = main;
        }

        @Subscribe
        public void onFailure(SubscriberExceptionEvent event) {
            Object s = event.causingSubscriber;
            // && binds tighter than ||, so this reads: the activity itself, or a fragment attached
            // to it; any other subscriber's failure is ignored.
            if (s == main || s instanceof Fragment && ((Fragment) s).getActivity() == main) seen.add(event.throwable);
        }
    }

    @Test
    public void backToHomeWithoutAPageShowsTheFirstPage() {
        MainActivity main = launch(MainActivity.class);
        String course = StubServer.records("courses").get(0).get("title").getAsString();
        waitUntil(() -> texts(main).contains(course));
        tapView(main.findViewById(R.id.rb_my));
        Failures failures = new Failures(main);
        // The subscriber is registered only around this post, and finally unregisters it even if
        // the post throws.
        EventBus.getDefault().register(failures);
        try {
            // as the study record and collection screens post it: back to the home tab
            EventBus.getDefault().post(new TaggedValue(19));
        } finally {
            EventBus.getDefault().unregister(failures);
        }
        waitUntil(() -> true);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertTrue(texts(main).contains(course));
        // Comparing with an empty list puts any caught throwables into the failure message.
        assertEquals(new ArrayList<Throwable>(), failures.seen);
    }
}
