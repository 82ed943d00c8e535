/*
 * Feeds messages to the app's push receiver through JPushInterface.deliver, as the push service
 * would, and checks the notifications and screens that result. The JSON in a custom message's
 * extra holds a linktype, which picks the screen its notification opens: 24 the refuel screen, 23
 * the red packet screen. Opening a notification leads to that screen when a user is logged in, and
 * to the log-in screen otherwise. notifications() reads the shadow NotificationManager, where the
 * message is expected under id 1.
 */
package com.lansatro.pharos.background;

import com.lansatro.pharos.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.lansatro.pharos.activity.LoginActivity;
import com.lansatro.pharos.activity.RedPacketActivity;
import com.lansatro.pharos.activity.RefuelHomeActivity;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push messages as the push service hands them to the app's receiver. */
public class PushTest extends AppTest {

    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    static void pushMessage(String text, int linktype) {
        CustomMessage message = new CustomMessage();
        message.message = text;
        // The extra is a JSON object with the linktype and an empty jump_url.
        message.extra = "{\"linktype\":" + linktype + ",\"jump_url\":\"\"}";
        JPushInterface.deliver("onMessage", message);
    }

    static void openNotification(int linktype) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"linktype\":" + linktype + "}";
        JPushInterface.deliver("onNotifyMessageOpened", message);
        // The screen is started after deliver returns, so the helper waits until an activity has
        // been started.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    @Test
    public void aPushMessageBecomesANotificationThatOpensItsScreen() {
        pushMessage("加油享优惠", 24);
        waitUntil(() -> notifications().size() == 1);
        // Both messages are expected under id 1, which is why the second one replaces the first.
        Notification shown = notifications().getNotification(1);
        assertEquals("加油享优惠", shown.extras.getString(Notification.EXTRA_TITLE));
        // The notification is posted on the "default" channel.
        assertEquals("default", shown.getChannelId());
        assertEquals(RefuelHomeActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // a newer message takes the older one's place
        pushMessage("红包来了", 23);
        waitUntil(() -> "红包来了".equals(notifications().getNotification(1).extras.getString(Notification.EXTRA_TITLE)));
        assertEquals(1, notifications().size());
        assertEquals(RedPacketActivity.class.getName(),
                shadowOf(notifications().getNotification(1).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void openingAPushedNotificationGoesToItsScreenOnceLoggedIn() {
        openNotification(23);
        // With no user logged in, the app opens the log-in screen instead of the linked one.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn();
        openNotification(23);
        assertEquals(RedPacketActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
