package core.mobile.app.receiver;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralsator.android.secommon.managers.PushNotificationManager;

/**
 * The last, low-priority receiver of the ordered dynamic overlay broadcast: an overlay that no
 * activity on display took, and that came with a title or body, becomes a notification. Tapping it
 * opens the app with the overlay's id, which the dashboard shows.
 */
public class DynamicOverlayReceiver extends BroadcastReceiver {

    static final String EXTRA_MODEL_ID = "com.ralsator.android.SHOW_DYNAMIC_OVERLAY_MODEL_ID";
    static final String EXTRA_NOTIFICATION_ID = "com.ralsator.android.OVERLAY_NOTIFICATION_ID";
    static final String EXTRA_TITLE = "com.ralsator.android.OVERLAY_NOTIFICATON_TITLE";
    static final String EXTRA_BODY = "com.ralsator.android.OVERLAY_NOTIFICATON_BODY";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String body = intent.getStringExtra(EXTRA_BODY);
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body)) {
            return;
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) {
            return;
        }
        open.putExtra(EXTRA_MODEL_ID, intent.getStringExtra(EXTRA_MODEL_ID));
        int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, PushNotificationManager.Companion.getUniqueNotificationId());
        Notification notification = PushNotificationManager.Companion.buildSingleGenericNotification(context, open, title, body);
        PushNotificationManager.Companion.sendGenericNotification(context, notificationId, notification);
    }
}
