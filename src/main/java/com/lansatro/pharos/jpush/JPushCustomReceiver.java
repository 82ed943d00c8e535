/*
 * Receives JPush callbacks for the app. Custom messages are turned into local notifications whose
 * tap target is built from a BannerModel parsed from the message extras. Tapping a JPush
 * notification parses its extras the same way and routes them through BannerClickHandler. The
 * other callbacks only log, and createDefaultChannel supplies the channel id used for the local
 * notifications.
 */
package com.lansatro.pharos.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.utils.BannerClickHandler;
import com.lansatro.pharos.utils.LogUtils;

public class JPushCustomReceiver extends JPushMessageReceiver {
    /**
     * Log tag used by every callback here.
     */
    String tag = "JPushCustomReceiver";

    /**
     * 收到自定义消息时弹出通知
     *
     * @param context 上下文
     * @param message 收到的自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage message) {
        super.onMessage(context, message);
        LogUtils.log(tag, "收到自定义消息回调");
        // The extras JSON must describe a BannerModel; the type token supplies that target type to
        // Gson.
        BannerModel banner = new Gson().fromJson(message.extra, new CustomMessageBannerToken(this).getType());
        PendingIntent pendingIntent = BannerClickHandler.createBannerPendingIntent(context, banner);
        // The channel is created or reused on each message. Below Android 8.0 its id is null,
        // since notification channels do not exist there.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, createDefaultChannel(context));
        builder.setContentTitle(message.message);
        builder.setSmallIcon(R.mipmap.applogo);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.applogo));
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        // -1 equals Notification.DEFAULT_ALL, which enables default sound, vibration and lights;
        // the priority of 0 below equals PRIORITY_DEFAULT.
        builder.setDefaults(-1);
        builder.setColor(ContextCompat.getColor(context, R.color.design_19));
        builder.setCategory("reminder");
        builder.setPriority(0);
        Notification notification = builder.build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // A fixed id of 1 makes each new custom message replace the previous one rather than
        // stack.
        notificationManager.notify(1, notification);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        LogUtils.log(tag, "收到通知回调");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        super.onNotifyMessageDismiss(context, message);
        LogUtils.log(tag, "清除通知回调");
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        LogUtils.log(tag, "点击通知回调");
        // Tapped notifications carry their target in notificationExtras, which is parsed the same
        // way as custom message extras.
        BannerModel banner = new Gson().fromJson(message.notificationExtras, new NotificationBannerToken(this).getType());
        BannerClickHandler.handleBannerClick(context, banner);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // Logs the error code and alias reported for an alias operation.
        LogUtils.log(tag, "别名设置状态：" + jPushMessage.getErrorCode() + "  " + jPushMessage.getAlias());
    }

    /**
     * Registers the notification channel on Android 8.0 and later and returns its id. Registering
     * an existing id again does not change its importance, so this can run on every message. Below
     * 8.0 it returns null.
     */
    public static String createDefaultChannel(Context context) {
        String id = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "日常推送";
            String description = "日常内容推送";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = null;
            id = "default";
            mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }
        return id;
    }
}
