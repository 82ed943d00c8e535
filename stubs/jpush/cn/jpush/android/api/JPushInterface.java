// Stand-in for JPush's JPushInterface (the push service can't be had here): keeps what it is given
// (init, debug mode, stopped, alias, tags) and delivers as the SDK does, by broadcasting an intent
// to the app's receivers that extend JPushMessageReceiver (found in the manifest). Alias operations
// answer through onAliasOperatorResult; deliver(...) stands for the push service and is for tests.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    static Context context;
    static boolean debugMode;
    static boolean stopped;
    static String alias;
    static final Set<String> tags = new HashSet<>();

    public static void init(Context context) {
        JPushInterface.context = context.getApplicationContext();
    }

    public static void setDebugMode(boolean debugMode) {
        JPushInterface.debugMode = debugMode;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        broadcast(context, "onAliasOperatorResult", new JPushMessage(alias, sequence, 0));
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        broadcast(context, "onAliasOperatorResult", new JPushMessage(null, sequence, 0));
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> add) {
        tags.addAll(add);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> remove) {
        tags.removeAll(remove);
    }

    /**
     * In place of the push service (for tests): hands message to the receivers' callback named
     * callback ("onMessage" with a CustomMessage, "onNotifyMessageArrived", "onNotifyMessageOpened"
     * or "onNotifyMessageDismiss" with a NotificationMessage). Nothing arrives before init or while
     * push is stopped.
     */
    public static void deliver(String callback, Serializable message) {
        if (context != null && !stopped) broadcast(context, callback, message);
    }

    static void broadcast(Context context, String callback, Serializable message) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) return;
            for (ActivityInfo receiver : info.receivers) {
                if (!JPushMessageReceiver.class.isAssignableFrom(Class.forName(receiver.name))) continue;
                context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setClassName(context, receiver.name)
                        .putExtra("callback", callback).putExtra("message", message));
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
