/*
 * Wraps a JSON content record and derives from it what the app shows and shares: notification
 * title and text, URLs, type, attributes and timestamp. The impression_id field is the identity
 * used by equals, hashCode, getKey and the notification intents. getNotification builds a
 * notification whose open and dismiss intents target Swirl.Receiver and carry the whole JSON under
 * EXTRA_CONTENT, which the Intent constructor reads back to rebuild the content.
 * getNotificationWithImage first downloads the notification's media image, then reports through a
 * Completion.
 */
package com.briveto;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import org.json.JSONObject;

public class Content {

    public static final String ACTION_DISMISS_NOTIFICATION = "com.briveto.ACTION_DISMISS_NOTIFICATION";
    public static final String ACTION_OPEN_NOTIFICATION = "com.briveto.ACTION_OPEN_NOTIFICATION";
    public static final String CONTENT_TYPE_CUSTOM = "custom";
    public static final String CONTENT_TYPE_SWIRL = "swirl";
    public static final String CONTENT_TYPE_SWIRL_URL = "swirl_url";
    public static final String CONTENT_TYPE_URL = "url";
    public static final String EXTRA_CONTENT = "com.briveto.EXTRA_CONTENT";
    public static final String EXTRA_IMPRESSION = "com.briveto.EXTRA_IMPRESSION";

    private Context context;
    private JSONObject json;
    private boolean fromNotification;
    private Visit visit;

    public Content(Context context, Intent intent, boolean fromNotification) {
        this.context = context;
        this.json = parseContent(intent);
        this.fromNotification = fromNotification;
        this.visit = null;
    }

    public Content(Context context, JSONObject json, Visit visit, boolean fromNotification) {
        this.context = context;
        this.json = json;
        this.visit = visit;
        this.fromNotification = fromNotification;
    }

    /**
     * The data URI carries the impression id; PendingIntent matching compares intent data, so
     * notifications with different ids get separate pending intents although the request code is
     * always 0. FLAG_IMMUTABLE is only set from API 23, where it exists.
     */
    private PendingIntent createPendingIntent(Context context, String action, Bundle extras) {
        Intent intent = null;
        intent = new Intent(context, Swirl.Receiver.class);
        intent.setAction(action);
        intent.setData(new Uri.Builder().scheme("swirl")
                .path("notification")
                 .appendQueryParameter("id", getIdentifier())
                .build());
        intent.putExtras(extras);
        return PendingIntent.getBroadcast(context, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    /**
     * Null when the key is missing or its value cannot be parsed.
     */
    private Uri parseUri(String key) {
        String uriString = json.optString(key, null);
        if (uriString != null) {
            try {
                return Uri.parse(uriString);
            } catch (Throwable e) {
            }
        }

        return null;
    }

    /**
     * Falls back to AppInfo's default title when there is no notification object or its title is
     * missing or empty; optString yields an empty string for a missing key.
     */
    private static String getTitle(JSONObject notification) {

        if (notification != null) {

            String title = notification.optString("title");
            if (title != null && !title.isEmpty()) {
                return title;
            }
        }
        return AppInfo.getDefaultTitle();
    }

    /**
     * With EXTRA_CONTENT present the whole JSON comes from it; otherwise a new object holds only
     * the intent's data string as url, so identifier, notification and type fall back to their
     * defaults.
     */
    private JSONObject parseContent(Intent intent) {

        if (intent.getExtras() != null && intent.hasExtra(EXTRA_CONTENT)) {
            intent.getExtras().getString(EXTRA_CONTENT);
            return HexCodec.parseJson(intent.getExtras().getString(EXTRA_CONTENT));
        }

        // Also assigns the field directly; the constructor then stores the same object again.
        json = new JSONObject();
        try {
            json.put("url", intent.getDataString());
        } catch (Throwable e) {
        }
        return json;
    }

    final String getKey() {
        return "com.briveto." + getIdentifier();
    }

    final void setTimestamp(long timestamp) {
        try {
            json.put("timestamp", timestamp);
        } catch (Throwable e) {
        }
    }

    /**
     * Equality and hashCode use only impression_id, so two contents lacking it compare equal
     * through the shared empty string.
     */
    @Override
    public boolean equals(Object object) {
        return this == object
                || (object instanceof Content
                && ((Content) object).getIdentifier().equals(getIdentifier()));
    }

    /**
     * Never null: a missing attributes object yields a fresh empty one that is not stored back.
     */
    public JSONObject getAttributes() {
        JSONObject attributes = json.optJSONObject("attributes");
        return attributes != null ? attributes : new JSONObject();
    }

    public String getCustomType() {
        JSONObject attributes = getAttributes();
        return attributes != null ? attributes.optString("custom_type", "") : "";
    }

    public Uri getFallbackURL() {
        return parseUri("fallback_url");
    }

    public String getIdentifier() {
        return json.optString("impression_id", "");
    }

    /**
     * Returns null when the JSON has no notification object. A silent notification keeps only the
     * default lights; otherwise all defaults, including sound and vibration, apply.
     */
    public Notification getNotification(boolean silent, Bitmap image) {

        JSONObject notification = json.optJSONObject("notification");
        if (notification != null) {
            // These extras go onto the notification and into both pending intents so the receiver
            // can rebuild this content.
            Bundle extras = new Bundle();
            extras.putString(EXTRA_CONTENT, json.toString());
            extras.putString(EXTRA_IMPRESSION, getIdentifier());

            Notification.Builder builder = new Notification.Builder(context)
                    .setContentTitle(getTitle(notification))
                    .setContentText(notification.optString("text", ""))
                    .setTicker(getTitle(notification))
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setDefaults(silent
                            ? Notification.DEFAULT_LIGHTS
                            : Notification.DEFAULT_ALL)

                    .setSmallIcon(Settings.getNotificationIcon())
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setVisibility(android.app.Notification.VISIBILITY_PUBLIC)
                    .addExtras(extras);

            // With an image the expanded view shows it as a big picture and large icon; without
            // one it shows the full text.
            if (image != null) {
               builder.setStyle(new Notification.BigPictureStyle()
                                       .bigPicture(image)
                                       .setBigContentTitle(notification.optString("title", ""))
                                       .setSummaryText(notification.optString("text", "")))
                       .setLargeIcon(image);
            } else {
                builder.setStyle(new Notification.BigTextStyle()
                               .bigText(notification.optString("text")));
            }

            // Notification channels exist from API 26; without the notification_channel setting no
            // channel is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = Settings.getString("notification_channel", null);
                if (channelId != null) {
                    builder.setChannelId(channelId);
                }
            }

            Notification result = builder.build();
            // Tapping sends ACTION_OPEN_NOTIFICATION and dismissing sends
            // ACTION_DISMISS_NOTIFICATION to Swirl.Receiver.
            result.contentIntent = createPendingIntent(context, ACTION_OPEN_NOTIFICATION, extras);
            result.deleteIntent = createPendingIntent(context, ACTION_DISMISS_NOTIFICATION, extras);
            return result;

        }

        return null;
    }

    public String getNotificationText() {
        JSONObject notification = json.optJSONObject("notification");
        return notification != null ? notification.optString("text", "") : "";
    }

    public String getNotificationTitle() {
        return getTitle(json.optJSONObject("notification"));
    }

    /**
     * Completes the callback with 0 and a notification, or -1 and null. No notification object
     * gives -1 at once and an empty media URL gives a text notification at once. Otherwise the
     * image is fetched: status 0 or 200 with a bitmap gives a picture notification, while any
     * other outcome gives -1 rather than a text-only fallback.
     */
    public void getNotificationWithImage(boolean silent, Completion callback) {

        JSONObject notification = json.optJSONObject("notification");
        if (notification != null) {
            String url = notification.optString("media", "");
            if (!url.isEmpty()) {
                API.getInstance().getImageURL(url, new API.ImageCompletion() {
                    @Override
                    public final void completion(int status, Bitmap image) {
                        if ((status == 0 || status == 200) && image != null) {
                            Logger.debug(this, "getNotificationWithImage: success");
                            callback.complete(0, getNotification(silent, image));
                        } else {
                            callback.complete(-1, null);
                        }
                    }
                });
            } else {
                callback.complete(0, getNotification(silent, null));
            }
        } else {
            callback.complete(-1, null);
        }
    }

    /**
     * Null when url is missing or unparsable; otherwise a plain-text share carrying the URL as
     * text, the title as subject and the full JSON.
     */
    public Intent getShareIntent() {

        Uri url = getURL();
        if (url != null) {
            Intent intent = new Intent(Intent.ACTION_SEND, url);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getURL().toString());
            intent.putExtra(Intent.EXTRA_SUBJECT, getNotificationTitle());
            intent.putExtra(Content.EXTRA_CONTENT, json.toString());
            return intent;
        }
        return null;
    }

    /**
     * Without a stored timestamp this returns the current time, so repeated calls differ until
     * setTimestamp is called.
     */
    public long getTimestamp() {
        return json.optLong("timestamp", System.currentTimeMillis());
    }

    public String getType() {
        return json.optString("type", CONTENT_TYPE_SWIRL);
    }

    public Uri getURL() {
        return parseUri("url");
    }

    public Visit getVisit() {
        return visit;
    }

    @Override
    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public boolean isFromNotification() {
        return fromNotification;
    }

    /**
     * Remote when the service field equals GCM or FCM, ignoring case.
     */
    public boolean isRemoteNotification() {
        return json.optString("service", "").equalsIgnoreCase("GCM")
        || json.optString("service", "").equalsIgnoreCase("FCM");
    }

    /**
     * Returns the held object itself, so changes to it change this Content.
     */
    public JSONObject toJSON() {
        return json;
    }

    @Override
    public String toString() {
        return "Content: type=" + getType() +
                ", identifier=" + getIdentifier() +
                ", url=" + getURL();
    }
}
