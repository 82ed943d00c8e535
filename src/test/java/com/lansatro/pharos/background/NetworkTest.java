/*
 * Checks that the live push screen reports a network loss once by toast and then stops listening.
 * networkDrops marks the active network as absent and both Wi-Fi and mobile as disconnected, then
 * broadcasts a connectivity change as the system would. The test waits until a receiver is
 * registered before the first drop, because a broadcast sent earlier would reach no one.
 */
package com.lansatro.pharos.background;

import com.lansatro.pharos.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lansatro.pharos.activity.LivePushActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The network status receiver of the live push screen. */
public class NetworkTest extends AppTest {

    static void networkDrops() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        // Both types are set to disconnected so a receiver that checks either one finds no
        // connection.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(network).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        // The shadow state alone notifies nobody; this broadcast is what reaches the screen's
        // receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> true);
    }

    @Test
    public void losingTheNetworkBeforeGoingLiveIsToldOnce() {
        logIn();
        launch(LivePushActivity.class, LivePushActivity.createIntent(RuntimeEnvironment.getApplication(), 1));
        // the screen listens to the network only once the room's details are in
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
        networkDrops();
        assertEquals("网络已断开", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        // the screen stopped listening at the first loss
        networkDrops();
        // A second loss adds no toast, so the count stays at one.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
