/*
 * Receives content from server responses to visit events, push and notification intents, and
 * preview requests, then routes it by type to a browser URL, an embedded content view, or a custom
 * handler reached through the event bus. Each received item becomes lastContent with a fresh
 * timestamp, and processLastContent later decides whether it timed out, was already shown, or
 * should be launched, keeping lastShown and the persisted last_activity_start in step. Network and
 * intent callbacks hop onto the main loop before touching that shared state. Notifications are
 * posted through the system NotificationManager, and every outcome is reported as an event verb
 * through logContentEvent.
 */
package com.briveto;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Keeps a static reference to the last constructed instance for getInstance; the protected should*
 * methods are hooks that return true here so subclasses can veto notifications or activity
 * launches.
 */
public class ContentManager extends Manager {
    /**
     * Verb strings passed as the first argument of API.logEvent through logContentEvent.
     */
    public static final String EVENT_IMPRESSION_1 = "impression_event_1";
    public static final String EVENT_IMPRESSION_10 = "impression_event_10";
    public static final String EVENT_IMPRESSION_2 = "impression_event_2";
    public static final String EVENT_IMPRESSION_3 = "impression_event_3";
    public static final String EVENT_IMPRESSION_4 = "impression_event_4";
    public static final String EVENT_IMPRESSION_5 = "impression_event_5";
    public static final String EVENT_IMPRESSION_6 = "impression_event_6";
    public static final String EVENT_IMPRESSION_7 = "impression_event_7";
    public static final String EVENT_IMPRESSION_8 = "impression_event_8";
    public static final String EVENT_IMPRESSION_9 = "impression_event_9";
    public static final String EVENT_IMPRESSION_OFFER_REDEEMED = "offer_redeemed";
    public static final String EVENT_IMPRESSION_REJECTED = "impression_rejected";
    public static final String EVENT_IMPRESSION_SAVED = "impression_saved";
    public static final String EVENT_IMPRESSION_SHARED = "impression_shared";
    public static final String EVENT_IMPRESSION_TAP_AREA = "tap_area_external";
    public static final String EVENT_IMPRESSION_TIMEOUT = "impression_timeout";
    public static final String EVENT_IMPRESSION_TOUCHED = "impression_touched";
    public static final String EVENT_IMPRESSION_VIEWED = "impression_viewed";
    public static final String EVENT_IMPRESSION_VIEWED_MINIMIZED = "impression_viewed_minimized";
    public static final String EVENT_IMPRESSION_WALLET_REDEEMED = "wallet_redeemed";
    public static final String EVENT_NOTIFICATION_ABSENT = "notification_absent";
    public static final String EVENT_NOTIFICATION_DISABLE = "notification_disable";
    public static final String EVENT_NOTIFICATION_DISMISS = "notification_dismiss";
    public static final String EVENT_NOTIFICATION_OPEN = "notification_open";
    public static final String EVENT_NOTIFICATION_SENT = "notification_sent";
    public static final String EVENT_NOTIFICATION_SENT_BLOCKED = "notification_sent_blocked";
    public static final String EVENT_NOTIFICATION_SENT_NOSOUND = "notification_sent_nosound";
    public static final String EVENT_NOTIFICATION_TIMEOUT = "notification_timeout";
    public static final String EVENT_NOTIFICATON_REJECTED = "notification_rejected";
    /**
     * Assigned in the constructor, so each new construction replaces it; null until the first one.
     */
    private static ContentManager instance;
    private EventBus eventBus;
    private NotificationManager notificationManager;
    /**
     * Chosen by updateCurrentVisit and cleared by both start and stop.
     */
    private Visit currentVisit = null;
    /**
     * Most recently received content, stamped on receipt; the item processLastContent acts on.
     */
    private Content lastContent = null;
    /**
     * Content processLastContent last accepted for display; compared with equals against
     * lastContent so the same item is not shown twice unless it came from a notification.
     */
    private Content lastShown = null;
    protected ContentView contentView = null;
    protected Context context;

    public ContentManager(Context context) {
        this.context = context;
        instance = this;
    }

    /**
     * Runs on the main loop. With withDelay the view load waits for the content_load_delay
     * setting, otherwise it starts at zero. Null content skips the hook and loads the view empty
     * (used by startContentViewActivity); non-null content must pass
     * shouldStartContentViewActivity or impression_rejected is logged and flushed.
     */
    private void scheduleContentLoad(final Content content, final boolean withDelay) {
        MainLoop.run(new SafeRunnable() {
            public final void safeRun() {
                long delay = withDelay ? Settings.getLong("content_load_delay", Util.scaleTime(5L)) : 0L;
                final Intent intent = intentForContent(content);
                if (content == null || shouldStartContentViewActivity(content, intent)) {
                    getContentView().loadContent(content, delay, new Completion() {
                        public final void completion(int result) {
                            // The activity is launched only when the view reports it is not
                            // already on screen.
                            if (!contentView.isShown()) {
                                handleViewIntent(intent);
                            }
                            // Remote notifications only count as viewed for swirl_url content
                            if (content != null && !(content.isRemoteNotification() && !content.getType().equals("swirl_url"))) {
                                logContentEvent(ContentManager.EVENT_IMPRESSION_VIEWED, content.getIdentifier(), true);
                            }
                        }
                    });
                    return;
                }
                logContentEvent(ContentManager.EVENT_IMPRESSION_REJECTED, content.getIdentifier(), true);
            }
        });
    }

    /**
     * Replaces the current visit when none is held, when the new visit is still open (departure 0)
     * and arrived later, or when it departed later. Example: current arrival 100, departure 0; new
     * arrival 200, departure 0 takes the first branch; new arrival 50, departure 300 takes the
     * second because 300 > 0.
     */
    private synchronized void updateCurrentVisit(Visit visit) {
        if (this.currentVisit == null || (visit.getDepartureTime() == 0 && visit.getArrivalTime() > this.currentVisit.getArrivalTime())) {
            this.currentVisit = visit;
        } else if (visit.getDepartureTime() > this.currentVisit.getDepartureTime()) {
            this.currentVisit = visit;
        }
    }

    /**
     * Impression outcomes pass flush true so API.flush(false) sends them at once; notification
     * outcomes pass false and wait for a later flush.
     */
    final void logContentEvent(String verb, String contentId, boolean flush) {
        API.getInstance().logEvent(verb, contentId);
        if (flush) {
            API.getInstance().flush(false);
        }
        Logger.debug(this, verb);
    }

    /**
     * Looked up once by the "notification" service name and cached for later notify and cancel
     * calls.
     */
    private NotificationManager getNotificationManager() {
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) this.context.getSystemService("notification");
        }
        return this.notificationManager;
    }

    /**
     * Only visits with a parent are requested, and they also update currentVisit. The parent's
     * elapsed time is sent with this visit's dwell and arrival times. A nonzero result or null
     * JSON is dropped silently; success builds Content marked not from a notification.
     */
    private void requestContentForVisit(final Visit visit) {
        new StringBuilder("requestContentForVisit: ").append(visit);
        if (visit.getParent() != null) {
            updateCurrentVisit(visit);
            API.getInstance().content("enter", visit.getLocation(), visit.getParent().getElapsedTime(), visit.getDwellTime(), visit.getArrivalTime(), new API.Completion() {
                public final void completion(final int result, final JSONObject json) {
                    if (result == 0 && json != null) {
                        MainLoop.getHandler().post(new SafeRunnable() {
                            public final void safeRun() {
                                ContentManager.this.onReceiveContent(new Content(ContentManager.this.context, json, visit, false));
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Acts only when lastContent differs from lastShown or came from a notification, so reopening
     * a notification can show the same item again.
     */
    private void processLastContent() {
        if (lastContent != null && lastContent != null && (!lastContent.equals(this.lastShown) || lastContent.isFromNotification())) {
            // Timeout compares the content's receipt timestamp with the content_timeout setting,
            // default 15 minutes passed through Util.scaleTime; a timed-out item logs
            // impression_timeout without flushing and is not shown.
            boolean isTimeout = System.currentTimeMillis() - lastContent.getTimestamp() > Util.scaleTime(Settings.getLong("content_timeout", Util.ONE_MINUTE * 15L));
            if (isTimeout) {
                logContentEvent(EVENT_IMPRESSION_TIMEOUT, lastContent.getIdentifier(), false);
            } else if (lastContent.getTimestamp() >= Settings.getLong("last_activity_start", 0L)) {
                Settings.put("last_activity_start", System.currentTimeMillis());
                Settings.commit();
                this.lastShown = lastContent;
                Intent intent;
                Content content;
                // Swirl types load into the view, delayed unless opened from a notification; url
                // types launch an external intent; any other type, custom included, launches
                // nothing, though lastShown and last_activity_start are already updated.
                switch (lastContent.getType()) {
                    case "swirl":
                    case "swirl_url":
                        scheduleContentLoad(lastContent, !lastContent.isFromNotification());
                        return;
                    case "url":
                        content = lastContent;
                        // Falls back to the fallback URL when the primary one yields no intent; if
                        // both yield none, nothing is launched or logged.
                        intent = Util.intentForURL(context, content.getURL());
                        if (intent == null) {
                            intent = Util.intentForURL(context, content.getFallbackURL());
                        }
                        if (intent != null) {
                            // Viewed is logged and flushed before the activity starts; a hook
                            // refusal logs impression_rejected instead.
                            if (shouldStartContentURLActivity(content, intent)) {
                                logContentEvent(EVENT_IMPRESSION_VIEWED, content.getIdentifier(), true);
                                Logger.debug(this, "startActivity:" + intent);
                                handleURLIntent(intent);
                                return;
                            }
                            logContentEvent(EVENT_IMPRESSION_REJECTED, content.getIdentifier(), true);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Returns null until a ContentManager has been constructed.
     */
    public static ContentManager getInstance() {
        return instance;
    }

    /**
     * Created with the stored context on first use and reused afterwards; stop clears its history
     * but keeps the instance.
     */
    public ContentView getContentView() {
        if (contentView != null) {
            return contentView;
        }
        contentView = new ContentView(context);
        return contentView;
    }

    public Content getLastContent() {
        return lastContent;
    }

    public Content getLastShown() {
        return lastShown;
    }

    /**
     * Overridable launch point for URL content; the default starts the activity on the stored
     * context.
     */
    public void handleURLIntent(Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Overridable launch point for the content view activity.
     */
    protected void handleViewIntent(Intent intent) {
        Logger.debug(this, "startActivity:" + intent);
        context.startActivity(intent);
    }

    /**
     * Replaces the constructor's context and stores the event bus; init must run before any
     * receive path calls eventBus.post.
     */
    @Override
    void init(Context context, EventBus eventBus, ScheduledExecutorService scheduledExecutorService) {
        this.context = context;
        this.eventBus = eventBus;
    }

    /**
     * With null content the bare activity intent is returned. Otherwise the content URL becomes
     * the intent data and its JSON is stored as a string under com.briveto.EXTRA_CONTENT.
     */
    protected Intent intentForContent(Content content) {
        Intent intent = intentForContentActivity(context);
        if (content != null) {
            intent.setData(content.getURL());
            JSONObject json = content.toJSON();
            String str = "com.briveto.EXTRA_CONTENT";
            // Both branches serialize the JSON to a string; the New Relic helper is the
            // instrumented form of JSONObject.toString.
            intent.putExtra(str, !(json instanceof JSONObject) ? json.toString() : JSONObjectInstrumentation.toString(json));
        }
        return intent;
    }

    protected Intent intentForContentActivity(Context context) {
        // NEW_TASK is required when starting an activity from a non-activity context; SINGLE_TOP
        // reuses an instance already on top, which then receives the intent through onNewIntent.
        Intent newIntent = new Intent(context, ContentActivity.class);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return newIntent;
    }

    /**
     * Content opened from a notification is never re-notified. A notification is attempted in
     * background mode when notifications_background is on (default true), or in foreground when
     * notifications_foreground is on (default false). Background with the setting off logs
     * notification_disable; foreground with it off logs nothing.
     */
    protected void notifyForContent(final Content content) {
        if (!content.isFromNotification()) {
            if ((Settings.getBoolean("notifications_background", true) && Settings.isBackgroundMode()) || (Settings.getBoolean("notifications_foreground", false) && !Settings.isBackgroundMode())) {
                final Content notifiedContent = content;
                // The rejection branch logs with the captured original content because the hook
                // passes null as the object on refusal.
                shouldNotifyForContent(content, new API.Completion() {
                    public final void completion(int result, Object contentObject) {
                        final Content content = (Content) contentObject;
                        if (result != 0) {
                            logContentEvent(ContentManager.EVENT_NOTIFICATON_REJECTED, notifiedContent.getIdentifier(), false);
                            return;
                        }
                        // Outcomes: no notification built logs notification_absent; content older
                        // than the content timeout logs notification_timeout without posting;
                        // otherwise it is posted, and non-remote content logs sent, sent_blocked
                        // or sent_nosound while remote content logs nothing.
                        content.getNotificationWithImage(false, new Completion() {
                            public final void completion(int result, Object notificationObject) {
                                String verb;
                                if (result == 0 && notificationObject != null) {
                                    Notification notification = (Notification) notificationObject;
                                    if (System.currentTimeMillis() - content.getTimestamp() <= Util.scaleTime(Settings.getLong("content_timeout", Util.ONE_MINUTE * 15L))) {
                                        // Tag is the content key with id 0, so a later
                                        // notification with the same key replaces this one, and
                                        // ACTION_OPEN_NOTIFICATION cancels it by the same pair.
                                        getNotificationManager().notify(content.getKey(), 0, notification);
                                        if (content.isRemoteNotification()) {
                                            return;
                                        }
                                        verb = ContentManager.EVENT_NOTIFICATION_SENT;
                                        // Blocked takes precedence over muted when both apply.
                                        if (Util.areNotificationsBlocked(context)) {
                                            verb = ContentManager.EVENT_NOTIFICATION_SENT_BLOCKED;
                                        } else if (Util.isSoundMuted(context)) {
                                            verb = ContentManager.EVENT_NOTIFICATION_SENT_NOSOUND;
                                        } else {
                                            logContentEvent(verb, content.getIdentifier(), false);
                                            return;
                                        }
                                        logContentEvent(verb, content.getIdentifier(), false);
                                        return;
                                    }
                                    verb = ContentManager.EVENT_NOTIFICATION_TIMEOUT;
                                    logContentEvent(verb, content.getIdentifier(), false);
                                    return;
                                }
                                verb = ContentManager.EVENT_NOTIFICATION_ABSENT;
                                logContentEvent(verb, content.getIdentifier(), false);
                            }
                        });
                    }
                });
            } else if (Settings.isBackgroundMode()) {
                logContentEvent(EVENT_NOTIFICATION_DISABLE, content.getIdentifier(), false);
            }
        }
    }

    /**
     * Begin and dwell events both send an "enter" content request for the visit.
     */
    @EventBus.Subscribe
    public void onBeginVisit(VisitManager.BeginVisitEvent event) {
        new StringBuilder("onBeginVisit:").append(event.visit);
        requestContentForVisit(event.visit);
    }

    @EventBus.Subscribe
    public void onDwellVisit(VisitManager.DwellVisitEvent event) {
        requestContentForVisit(event.visit);
    }

    /**
     * Exit content is requested only for locations without a placement. Unlike enter requests, it
     * needs no parent, sends the visit's own elapsed time, and does not touch currentVisit.
     */
    @EventBus.Subscribe
    public void onEndVisit(VisitManager.EndVisitEvent event) {
        if (event.visit.getLocation().getPlacement() == null) {
            final Visit visit = event.visit;
            new StringBuilder("requestExitContentForVisit: ").append(visit);
            API.getInstance().content("exit", visit.getLocation(), visit.getElapsedTime(), visit.getDwellTime(), visit.getArrivalTime(), new API.Completion() {
                public final void completion(final int result, final JSONObject json) {
                    if (result == 0 && json != null) {
                        MainLoop.getHandler().post(new SafeRunnable() {
                            public final void safeRun() {
                                ContentManager.this.onReceiveContent(new Content(ContentManager.this.context, json, visit, false));
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Deferred to the main handler so processing runs on the same thread as the receive paths.
     */
    @EventBus.Subscribe
    public void onForeground(Swirl.ForegroundEvent event) {
        MainLoop.getHandler().post(new SafeRunnable() {
            protected final void safeRun() {
                processLastContent();
            }
        });
    }

    /**
     * Push actions build Content not from a notification; opening a notification cancels it, logs
     * open for non-remote content, then processes it as from a notification, so it is shown even
     * in background; dismissal only logs. Any throwable is caught and logged so a malformed intent
     * never escapes the bus handler.
     */
    @EventBus.Subscribe
    public void onIntent(final Intent intent) {
        if (intent != null) {
            try {
                String action = intent.getAction();
                if (action != null) {
                    if (intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE") || intent.getAction().equals("com.briveto.fcm.FORWARD")) {
                        MainLoop.getHandler().post(new SafeRunnable() {
                            public final void safeRun() {
                                ContentManager.this.onReceiveContent(new Content(ContentManager.this.context, intent, false));
                            }
                        });
                    } else if (action.equals("com.briveto.ACTION_OPEN_NOTIFICATION")) {
                        // Built on the calling thread before posting, so a parse failure is caught
                        // by the surrounding try.
                        final Content content = new Content(context, intent, true);
                        MainLoop.getHandler().post(new SafeRunnable() {
                            public final void safeRun() {
                                getNotificationManager().cancel(content.getKey(), 0);
                                if (!content.isRemoteNotification()) {
                                    logContentEvent(EVENT_NOTIFICATION_OPEN, content.getIdentifier(), false);
                                }
                                onReceiveContent(content);
                            }
                        });
                    } else if (action.equals("com.briveto.ACTION_DISMISS_NOTIFICATION")) {
                        Content content = new Content(context, intent, true);
                        if (!content.isRemoteNotification()) {
                            logContentEvent(EVENT_NOTIFICATION_DISMISS, content.getIdentifier(), false);
                        }
                    }
                }
            } catch (Throwable th) {
                Logger.error(this, Logger.describe(th));
            }
        }
    }

    /**
     * Overwrites lastContent and restamps it even for unrecognized types, which are then ignored;
     * that timestamp drives both the timeout and the last_activity_start check.
     */
    public void onReceiveContent(Content content) {
        lastContent = content;
        lastContent.setTimestamp(System.currentTimeMillis());
        switch (content.getType()) {
            case "url":
                onReceiveContentURL(content);
                return;
            case "swirl":
            case "swirl_url":
                onReceiveContentView(content);
                return;
            case "custom":
                onReceiveContentCustom(content);
                return;
            default:
                return;
        }
    }

    /**
     * Subscribers decide through the completion: a Content object, possibly a replacement,
     * continues on the main loop; anything else is dropped. The accepted item becomes lastContent,
     * is restamped and notified, and is processed when opened from a notification or in
     * foreground.
     */
    protected void onReceiveContentCustom(Content content) {
        eventBus.post(new ReceiveContentCustomEvent(content, new Completion() {
            public final void completion(int result, Object contentObject) {
                final Content content = contentObject instanceof Content ? (Content) contentObject : null;
                MainLoop.getHandler().post(new SafeRunnable() {
                    protected final void safeRun() {
                        // instanceof already rules out null, so the assignment inside the
                        // condition always runs for a Content.
                        if ((content instanceof Content) && ((lastContent = content) != null)) {
                            lastContent.setTimestamp(System.currentTimeMillis());
                            notifyForContent(lastContent);
                            if (content.isFromNotification() || !Settings.isBackgroundMode()) {
                                processLastContent();
                            }
                        }
                    }
                });
            }
        }));
    }

    /**
     * In background without a notification tap, display waits for onForeground to run
     * processLastContent.
     */
    protected void onReceiveContentURL(Content content) {
        eventBus.post(new ReceiveContentURLEvent(content));
        notifyForContent(content);
        if (content.isFromNotification() || !Settings.isBackgroundMode()) {
            processLastContent();
        }
    }

    /**
     * A remote notification that was not tapped only gets the bus event and notification.
     * Otherwise the view is preloaded with no delay or completion if it is not on screen, then
     * processed when tapped or in foreground.
     */
    protected void onReceiveContentView(Content content) {
        eventBus.post(new ReceiveContentViewEvent(content));
        notifyForContent(content);
        if (!content.isRemoteNotification() || content.isFromNotification()) {
            if (!getContentView().isShown()) {
                getContentView().loadContent(content, 0L, null);
            }
            if (content.isFromNotification() || !Settings.isBackgroundMode()) {
                processLastContent();
            }
        }
    }

    /**
     * Requests "enter" content for the demo code with no location; the content sits under the
     * "content" key and is built without a visit. onCompletion runs inside the API completion
     * whatever the result, so it can run before the posted onReceiveContent.
     */
    public void requestContentPreview(String demo, final SafeRunnable onCompletion) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendQueryParameter("type", "enter").appendQueryParameter("demo_code", demo);
        API.getInstance().content(uriBuilder, null, new API.Completion() {
            public final void completion(final int result, final JSONObject json) {
                if (result == 0 && json != null && json.optJSONObject("content") != null) {
                    MainLoop.getHandler().post(new SafeRunnable() {
                        public final void safeRun() {
                            ContentManager.this.onReceiveContent(new Content(ContentManager.this.context, json.optJSONObject("content"), null, false));
                        }
                    });
                }
                if (onCompletion != null) {
                    onCompletion.safeRun();
                }
            }
        });
    }

    /**
     * Builds a plain notification without an image and asks the boolean hook; success completes
     * with 0 and the content, refusal with -1 and null.
     */
    protected void shouldNotifyForContent(Content content, Completion completion) {
        if (shouldNotifyForContent(content, content.getNotification(false, null))) {
            completion.complete(0, content);
        } else {
            completion.complete(-1, null);
        }
    }

    /**
     * Default allows every notification; override to filter.
     */
    protected boolean shouldNotifyForContent(Content content, Notification notification) {
        return true;
    }

    /**
     * Default allows every URL launch after logging the intent's data string.
     */
    protected boolean shouldStartContentURLActivity(Content content, Intent intent) {
        Logger.debug(this, "shouldStartActivityContentURL: " + intent.getDataString());
        return true;
    }

    /**
     * Default allows every content view launch.
     */
    protected boolean shouldStartContentViewActivity(Content content, Intent intent) {
        return true;
    }

    /**
     * Gated by show_content_toast (default true). The fixed tag com.briveto.content_toast with id
     * 0 makes each call replace the previous toast notification.
     */
    public void showToastForContent(Content content) {
        if (content != null) {
            if (Settings.getBoolean("show_content_toast", true)) {
                Notification notification2 = content.getNotification(true, null);
                if (notification2 != null) {
                    getNotificationManager().notify("com.briveto.content_toast", 0, notification2);
                }
            }
        }
    }

    /**
     * Resets the visit and content tracking; an existing content view is kept.
     */
    @Override
    public void start() {
        currentVisit = null;
        lastShown = null;
        lastContent = null;
        Logger.debug(this, "started");
    }

    /**
     * Loads the view with no content and no delay, bypassing shouldStartContentViewActivity.
     */
    public void startContentViewActivity() {
        scheduleContentLoad(null, false);
    }

    /**
     * History is cleared on the main loop and only if a view was ever created.
     */
    @Override
    public void stop() {
        currentVisit = null;
        lastShown = null;
        lastContent = null;
        if (contentView != null) {
            MainLoop.run(new SafeRunnable() {
                public final void safeRun() {
                    contentView.clearHistory();
                }
            });
        }
        Logger.debug(this, "stopped");
    }

    /**
     * Base for bus events; manager points at the outer instance so subscribers can call back into
     * it.
     */
    public class ContentEvent {
        public ContentManager manager = ContentManager.this;
        public Content content;
        public ContentEvent(Content content) {
            this.content = content;
        }
    }

    /**
     * The subscriber must call completion with a Content for processing to continue; any other
     * object ends the flow.
     */
    public class ReceiveContentCustomEvent extends ContentEvent {
        public Completion completion;

        public ReceiveContentCustomEvent(Content content, Completion completion) {
            super(content);
            this.completion = completion;
        }
    }

    public class ReceiveContentViewEvent extends ContentEvent {
        public ReceiveContentViewEvent(Content content) {
            super(content);
        }
    }

    public class ReceiveContentURLEvent extends ContentEvent {
        public ReceiveContentURLEvent(Content content) {
            super(content);
        }
    }
}
