/*
 * Checks the app's first start from the launcher intent: the splash, the agreement dialog, the
 * guide and the home tab, with adverts, courses and home navigation served by the stub server.
 * Tests that depend on the splash countdown swap RxJava's computation scheduler for a
 * TestScheduler through takeClock and move it with tick. realClock resets the plugins after every
 * test, so the override never reaches the next test. Agreement dialogs are recognised by their
 * text among all dialogs shown, so counting them tells whether the agreement was asked again.
 */
package com.lansatro.pharos.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.GuideActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.StartUpActivity;
import com.lansatro.pharos.base.MyApplication;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class StartTest extends AppTest {

    /** The clock of the splash's timers (RxJava's computation scheduler), once a test takes it over. */
    private TestScheduler clock;

    @After
    public void realClock() {
        // RxJavaPlugins.reset clears the handler set by takeClock along with any other hooks, and
        // @After runs it even when a test fails.
        RxJavaPlugins.reset();
    }

    private static StartUpActivity launchFromLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must be the splash, and the splash is then launched with
        // that same intent.
        assertEquals(StartUpActivity.class.getName(), launcher.getComponent().getClassName());
        return launch(StartUpActivity.class, launcher);
    }

    /** The agreement dialogs shown so far. */
    private static List<Dialog> agreements() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs includes dismissed dialogs, so the list also keeps agreements
            // already answered.
            if (texts(d.getWindow().getDecorView()).contains("我已阅读并同意")) out.add(d);
        }
        return out;
    }

    private static Dialog agreement() {
        waitUntil(() -> !agreements().isEmpty());
        // agreements() is rebuilt on each call, and the last entry is the most recently shown
        // agreement.
        return agreements().get(agreements().size() - 1);
    }

    private void takeClock() {
        clock = new TestScheduler();
        // Every request for the computation scheduler returns this one TestScheduler, so its
        // timers fire only when tick advances it. Timers created before this call do not run on
        // it, so tests call it before launching the splash.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    /** Moves the splash's clock on a second at a time, letting the main looper run each step. */
    private void tick(int seconds) {
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // Each simulated second gets 150 ms of real time, so tick(12) waits about 1.8 s.
            long end = System.currentTimeMillis() + 150;
            waitUntil(() -> System.currentTimeMillis() > end);
        }
    }

    @Test
    public void launcherLeadsFirstTimeUserThroughAgreementAndGuideToHome() {
        StartUpActivity splash = launchFromLauncher();
        tapView(splash.findViewById(R.id.tv_skip));
        // tv_right_text is the accepting button here, since the flow goes on into the guide.
        tapView(agreement().findViewById(R.id.tv_right_text));
        assertTrue(splash.isFinishing());

        GuideActivity guide = follow(GuideActivity.class);
        assertTrue(texts(guide).contains("立即体验"));
        tapView(guide.findViewById(R.id.tv_open));
        assertTrue(guide.isFinishing());

        MainActivity main = follow(MainActivity.class);
        // The first seeded course title shows that home has loaded its data, and every homenav
        // name must then appear too.
        String course = StubServer.records("courses").get(0).get("title").getAsString();
        waitUntil(() -> texts(main).contains(course));
        for (JsonObject nav : StubServer.records("homenav")) {
            assertTrue(texts(main).contains(nav.get("name").getAsString()));
        }
    }

    @Test
    public void afterTheGuideTheNextStartSkipsTheAgreement() {
        GuideActivity guide = launch(GuideActivity.class);
        // Finishing the guide first is what the test relies on to make the next splash go straight
        // to home.
        tapView(guide.findViewById(R.id.tv_open));

        StartUpActivity splash = launchFromLauncher();
        tapView(splash.findViewById(R.id.tv_skip));
        follow(MainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(agreements().isEmpty());
    }

    @Test
    public void refusingAfterTheAdCountdownClosesTheStartWithoutGoingOn() {
        takeClock();
        StartUpActivity splash = launchFromLauncher();
        // An ad image with a background shows that the advert has loaded, so the countdown can be
        // counted from there.
        waitUntil(() -> splash.findViewById(R.id.iv_ad).getBackground() != null);
        for (int second = 0; agreements().isEmpty(); second++) {
            // The clock advances one second at a time until an agreement shows, failing after 15
            // steps.
            assertTrue("no agreement at the countdown's end", second < 15);
            tick(1);
        }
        assertTrue(texts(splash).contains("跳过  1s"));
        // initialized is true when the agreement appears and false after tv_left_text refuses it,
        // with no activity started.
        assertTrue(MyApplication.getInstance().initialized);

        tapView(agreement().findViewById(R.id.tv_left_text));
        assertTrue(splash.isFinishing());
        assertFalse(MyApplication.getInstance().initialized);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutAnAdTheAgreementIsAskedOnce() {
        for (JsonObject ad : StubServer.records("adverts")) {
            // Every type 6 advert is rewritten to type 0, so no advert of type 6 remains for the
            // splash.
            if (ad.get("type").getAsInt() == 6) ad.addProperty("type", 0);
        }
        takeClock();
        StartUpActivity splash = launchFromLauncher();
        assertNotNull(agreement());
        tick(12);
        long end = System.currentTimeMillis() + 1500;
        // After 12 simulated seconds the test gives a second agreement up to 1.5 s of real time to
        // appear, then expects exactly one.
        waitUntil(() -> agreements().size() > 1 || System.currentTimeMillis() > end);
        assertEquals(1, agreements().size());
        assertFalse(splash.isFinishing());
    }
}
