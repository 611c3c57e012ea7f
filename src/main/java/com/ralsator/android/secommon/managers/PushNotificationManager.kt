/*
 * Builds, posts and cancels the app's system notifications, and turns push payloads into them.
 * Everything is posted on one shared channel, which createNotificationChannel sets up, usually
 * through register. sendGenericNotification(context, intent) is the main path: it reads the JSON
 * under the "data" extra, parses it with Gson into a PushNotificationDM and builds an expanded
 * single notification. That notification is then posted under an ID derived from the current time.
 * The builders and the send helpers can also be called separately, for example to post a group
 * summary next to a child notification.
 */
package com.ralsator.android.secommon.managers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import androidx.annotation.Keep
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralsator.android.sedatalayer.models.domain.PushNotificationDM
import java.util.Date
import app.res.ColorDimens
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources
import com.google.gson.Gson

class PushNotificationManager {

    /**
     * Readies the app for push after sign-up: its notification channel. The device token reaches
     * the server through FCMListenerIntentService.onNewToken.
     */
    fun register(context: Context?) {
        // A null context does nothing, so no channel is created.
        context?.let { createNotificationChannel(it) }
    }

    @Keep
    @Instrumented
    companion object {

        /**
         * The group key shared by every notification from buildSingleGenericNotification, so the
         * system can bundle them together.
         */
        private const val GENERIC_GROUP_NOTIFICATIONS = "GENERIC_GROUP_NOTIFICATION_IDENTIFIER"
        /**
         * Both builders target this channel ID, so the channel must be created before posting.
         * Android 8 and later does not show a notification posted to a channel that does not
         * exist.
         */
        private const val NOTIFICATION_CHANNEL_ID = "com.ralsator.android.notifications"
        private const val EXTRA_DATA = "data"

        /**
         * Builds a group summary for groupID that shows uniqueNotificationId as its subtext. To
         * bundle children, post it through sendNotification with isSummaryNotification true.
         */
        fun buildGroupGenericNotification(context: Context, intent: Intent, message: String, groupID: String, uniqueNotificationId: Int): Notification {

            // Both builders use request code 0 with FLAG_UPDATE_CURRENT. Two intents that match
            // under Intent.filterEquals therefore share one PendingIntent, and the newest extras
            // replace the older ones.
            val pending = PendingIntent.getActivity(
                context,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE /* Flags */
            )

            val notificationBuilder = Notification.Builder(context, NOTIFICATION_CHANNEL_ID)

            notificationBuilder
                .setContentTitle(context.getString(StringResources.notificationTitle))
                .setContentText(message)
                .setSmallIcon(DrawableIds.notificationIcon)
                .setGroup(groupID)
                .setContentIntent(pending)
                .setGroupSummary(true)
                .setAutoCancel(true)
                .setSubText(uniqueNotificationId.toString())
                .setColor(context.resources.getColor(ColorDimens.greenDark, null))

            return notificationBuilder.build()
        }

        /**
         * Builds a single auto-cancelling notification. Its collapsed view shows title and
         * message, and its BigTextStyle shows the full message when expanded. Either text may be
         * null.
         */
        fun buildSingleGenericNotification(context: Context, intent: Intent, title: String?, message: String?): Notification {

            val bigTextStyle = Notification.BigTextStyle()
            bigTextStyle.setBigContentTitle(title)
            bigTextStyle.bigText(message)

            val pending = PendingIntent.getActivity(
                context,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE /* Flags */
            )

            val smallIcon = DrawableIds.notificationIcon

            val notificationBuilder = Notification.Builder(context, NOTIFICATION_CHANNEL_ID)

            notificationBuilder
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setGroup(GENERIC_GROUP_NOTIFICATIONS)
                .setContentIntent(pending)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(bigTextStyle)
                .setColor(context.resources.getColor(ColorDimens.greenDark, null))

            return notificationBuilder.build()
        }

        /**
         * Only removes a notification posted under this same ID through notify.
         */
        fun clearNotification(context: Context, uniqueNotificationId: Int) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(uniqueNotificationId)
        }

        /**
         * Returns null for null or empty input and for JSON that Gson cannot parse. A parse
         * failure is only printed, never rethrown.
         */
        fun convertJsonToPushNotification(json: String?): PushNotificationDM? {
            var tempPush: PushNotificationDM? = null

            if (json == null || json.isEmpty()) {
                return null
            }

            try {
                tempPush = GsonInstrumentation.fromJson(
                    Gson(),
                    json, PushNotificationDM::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return tempPush
        }

        fun createNotificationChannel(context: Context) {
            val name: CharSequence = context.getString(StringResources.notificationChannelName)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this

            val soundUri: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            channel.setSound(soundUri, audioAttributes)

            val notificationManager = context.getSystemService(
                NotificationManager::class.java
            )!!
            notificationManager.createNotificationChannel(channel)
        }

        /**
         * Uses whole seconds since the epoch, masked to 31 bits so the Int is never negative. For
         * example, 5_000_123 ms gives 5000. Two calls in the same second return the same ID, so
         * the later notification replaces the earlier one.
         */
        fun getUniqueNotificationId(): Int {
            return ((Date().time / 1000L) and 0x7fffffffL).toInt()
        }

        fun sendGenericNotification(context: Context, uniqueNotificationId: Int, notification: Notification) {
            // Posts the notification alone, with no summary.
            sendNotification(context, null, 0, notification, uniqueNotificationId, false)
        }

        fun sendNotification(context: Context, summaryNotification: Notification?, summaryNotificationId: Int, notification: Notification?, uniqueNotificationId: Int, isSummaryNotification: Boolean) {
            // Get an instance of the Notification manager
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)!!
            // Issue the notification
            notificationManager.notify(uniqueNotificationId, notification)
            // The summary is posted only when asked for, after the child and under its own ID.
            if (isSummaryNotification) {
                notificationManager.notify(summaryNotificationId, summaryNotification)
            }
        }

        /**
         * Returns silently when the intent has no extras, has an empty bundle, or carries no
         * parsable "data" JSON. The same intent becomes the content intent, so a tap reopens its
         * target with the push extras.
         */
        fun sendGenericNotification(context: Context, intent: Intent) {
            if (intent.extras == null) {
                return
            }

            val bundle = intent.extras
            if (bundle == null || bundle.isEmpty) {
                return
            }

            val push = convertJsonToPushNotification(intent.extras?.getString(EXTRA_DATA))
            if (push == null) {
                return
            }

            val title = push.title
            val message = push.body

            val uniqueNotificationId = getUniqueNotificationId()
            val notification02 = buildSingleGenericNotification(context, intent, title, message)
            sendGenericNotification(context, uniqueNotificationId, notification02)
        }
    }
}
