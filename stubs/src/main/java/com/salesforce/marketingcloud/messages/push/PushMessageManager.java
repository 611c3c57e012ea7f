/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): push handling. A
 * Marketing Cloud push (its data has _sid "SFMC") is shown as a notification on this device while
 * push is enabled. */
package com.salesforce.marketingcloud.messages.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Map;

public final class PushMessageManager {

    private final Context context;
    private final NotificationCustomizationOptions options;
    private volatile boolean pushEnabled;
    private volatile String pushToken;

    public PushMessageManager(Context context, NotificationCustomizationOptions options) {
        this.context = context;
        this.options = options;
    }

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    /**
     * Gives back only the token last passed to setPushToken, and null before any call; the real
     * SDK can also fetch and store a Firebase token by itself.
     */
    public String getPmToken() {
        return pushToken;
    }

    public void enablePush() {
        pushEnabled = true;
    }

    public void disablePush() {
        pushEnabled = false;
    }

    public boolean handleMessage(RemoteMessage message) {
        if (!pushEnabled || !isMarketingCloudPush(message) || context == null) return false;
        Map<String, String> data = message.getData();
        NotificationMessage notification = new NotificationMessage(data.get("alert"), data.get("title"),
                data.get("_od"), data);
        String channel = options != null && options.channelIdProvider != null
                ? options.channelIdProvider.getNotificationChannelId(context, notification)
                : NotificationManager.createDefaultNotificationChannel(context);
        PendingIntent tap = options != null && options.launchIntentProvider != null
                ? options.launchIntentProvider.getNotificationPendingIntent(context, notification) : null;
        Notification built = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(options != null && options.smallIconResId != 0 ? options.smallIconResId : android.R.drawable.stat_notify_chat)
                .setContentTitle(notification.title())
                .setContentText(notification.alert())
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        try {
            NotificationManagerCompat.from(context).notify(data.hashCode(), built);
        } catch (SecurityException e) {
            return false;
        }
        return true;
    }
}
