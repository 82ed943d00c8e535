// Stand-in for JPush's JPushMessageReceiver: the base of the app's push receiver. It takes the
// intents JPushInterface broadcasts and calls the callback each names; by default they do nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String callback = intent.getStringExtra("callback");
        Object message = intent.getSerializableExtra("message");
        if ("onMessage".equals(callback)) onMessage(context, (CustomMessage) message);
        else if ("onNotifyMessageArrived".equals(callback)) onNotifyMessageArrived(context, (NotificationMessage) message);
        else if ("onNotifyMessageOpened".equals(callback)) onNotifyMessageOpened(context, (NotificationMessage) message);
        else if ("onNotifyMessageDismiss".equals(callback)) onNotifyMessageDismiss(context, (NotificationMessage) message);
        else if ("onAliasOperatorResult".equals(callback)) onAliasOperatorResult(context, (JPushMessage) message);
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }
}
