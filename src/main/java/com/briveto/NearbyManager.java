/*
 * Subscribes to Google Nearby Messages over BLE and turns found messages into bus events. 16-byte
 * Eddystone UIDs and "swirl" JSON messages become BeaconAdvertisement; other types become
 * NearbyMessage. The expected order is construct, init, then start. start calls setActivity, which
 * connects a GoogleApiClient if fine-location permission is held. onConnected then subscribes both
 * a foreground listener and a PendingIntent broadcast to Swirl.Receiver. Broadcast intents posted
 * on the bus return through onIntent, and stop unsubscribes and disconnects.
 */
package com.briveto;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.NearbyPermissions;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.SubscribeCallback;
import com.google.android.gms.nearby.messages.SubscribeOptions;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public class NearbyManager extends Manager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public static final String MESSAGE_TYPE_SWIRL = "swirl";

    /**
     * Set by each constructor call, so it holds the most recently created manager.
     */
    private static NearbyManager instance;
    private Activity activity = null;
    private Context context;
    private ScheduledExecutorService scheduler;
    private GoogleApiClient apiClient = null;
    /**
     * A new filter is built on every subscribe. Namespaces added after onConnected affect only
     * later subscriptions.
     */
    private MessageFilter.Builder filterBuilder;
    private MessageListener messageListener = null;
    private MessageListener intentListener = null;
    private PendingIntent pendingIntent = null;
    private EventBus eventBus;
    private boolean started = false;

    /**
     * Copies the message at arrival time; timestamp is the local receipt time, and manager refers
     * back to the receiving manager.
     */
    public class NearbyMessage {
        public String namespace;
        public String type;
        public byte[] content;
        public long timestamp;
        public int rssi;
        public NearbyManager manager = NearbyManager.this;
        public NearbyMessage(Message message, int rssi) {
            this.namespace = message.getNamespace();
            this.type = message.getType();
            this.content = message.getContent();
            this.timestamp = System.currentTimeMillis();
            this.rssi = rssi;
        }
    }

    public NearbyManager(Activity activity) {
        this.activity = activity;
        filterBuilder = new MessageFilter.Builder().includeAllMyTypes();
        instance = this;
    }

    /**
     * Created once and reused, so stop() unsubscribes the same listener instance that onConnected
     * subscribed.
     */
    private MessageListener getMessageListener() {
        if (messageListener == null) {
            messageListener = new MessageListener() {
                @Override
                public void onFound(Message message) {
                    handleMessage(message, 0);
                }
            };
        }
        return messageListener;
    }

    /**
     * Eddystone content is logged as hex and other content as text. Any exception is logged, so a
     * malformed message never propagates into the Nearby callback. Both callers pass an rssi of 0.
     */
    private void handleMessage(Message message, int rssi) {
        try {
            Logger.debug(this, message.getType().startsWith("__eddystone")
                    ? "namespace=" + message.getNamespace() + ", type=" + message.getType() + ", content="
                    + SwirlUtil.toHex(message.getContent())
                    : "namespace=" + message.getNamespace() + ", type=" + message.getType() + ", content="
                    + new String(message.getContent()));
            if (message.getType().equals("__eddystone_uid")) {
                // UID messages of any other length are dropped.
                if (message.getContent().length == 16) {
                    // the 16-byte UID is placed at offset 2 of a 20-byte frame
                    byte[] frame = new byte[20];
                    System.arraycopy(message.getContent(), 0, frame, 2, message.getContent().length);
                    eventBus.post(BeaconAdvertisement.fromBytes(frame, rssi, System.currentTimeMillis(), null));
                }
            } else if (message.getType().equals(MESSAGE_TYPE_SWIRL)) {
                JSONObject object = SwirlUtil.parseJSON(new String(message.getContent()));
                // A swirl message that does not parse, or has no "id", is dropped.
                if (object != null && object.optString("id", null) != null) {
                    eventBus.post(new BeaconAdvertisement(object.optString("id"), 0, rssi, System.currentTimeMillis(),
                            null, null));
                }
            } else {
                eventBus.post(new NearbyMessage(message, rssi));
            }
        } catch (Throwable e) {
            Logger.error(this, Logger.describe(e));
        }
    }

    /**
     * BLE only; expiry is just logged, and nothing re-subscribes afterwards.
     */
    private SubscribeOptions buildSubscribeOptions() {
        SubscribeOptions options = new SubscribeOptions.Builder()
                .setStrategy(Strategy.BLE_ONLY).setCallback(new SubscribeCallback() {
                    @Override
                    public void onExpired() {
                        Logger.debug(this, "onExpired:");
                    }
                }).setFilter(filterBuilder.build()).build();
        return options;
    }

    public static NearbyManager getInstance() {
        return instance;
    }

    /**
     * Returns this for chaining; call it before the connection so the namespace is in the filter
     * that onConnected builds.
     */
    public NearbyManager addEddystoneNamespace(String namespace) {
        filterBuilder.includeEddystoneUids(namespace, null);
        return this;
    }

    public NearbyManager addNamespaceType(String namespace, String type) {
        filterBuilder.includeNamespacedType(namespace, type);
        return this;
    }

    /**
     * Must run before start(), because setActivity needs context and handleMessage posts to
     * eventBus.
     */
    @Override
    public void init(Context context, EventBus eventBus, ScheduledExecutorService scheduler) {
        this.eventBus = eventBus;
        this.context = context;
        this.scheduler = scheduler;
    }

    @Override
    public void onConnected(Bundle bundle) {
        Logger.debug(this, "onConnected: " + bundle);
        // The listener is subscribed on every connection, but the broadcast subscription only
        // while pendingIntent is null; stop() clears it.
        Nearby.Messages.subscribe(apiClient, getMessageListener(), buildSubscribeOptions());
        if (pendingIntent == null) {
            pendingIntent = PendingIntent.getBroadcast(
                    context, 0, new Intent(context, Swirl.Receiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            Nearby.Messages.subscribe(apiClient, pendingIntent, buildSubscribeOptions());
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Logger.warn(this, "onConnectionFailed: " + result);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Logger.warn(this, "onConnectionSuspended: " + cause);
    }

    /**
     * Runs for Intent events once this manager is registered on the bus; handleIntent reports
     * found messages to a lazily created listener that feeds handleMessage.
     */
    @EventBus.Subscribe
    public void onIntent(Intent intent) {
        Nearby.Messages.handleIntent(intent, intentListener == null ? (intentListener = new MessageListener() {
            @Override
            public void onFound(Message message) {
                handleMessage(message, 0);
            }
        }) : intentListener);
    }

    /**
     * Acts when the activity changes or no client exists. The activity is always stored, but a
     * client is built only when started, the activity is non-null and fine-location permission is
     * held. Example: setActivity(a) before start only stores a; start() then repeats
     * setActivity(a), and because apiClient is null it connects.
     */
    public void setActivity(Activity activity) {
        if (this.activity != activity || apiClient == null) {
            if (((this.activity = activity) != null) && started) {
                try {
                    if (SwirlUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (apiClient != null) {
                            // The old client is disconnected before it is replaced.
                            apiClient.disconnect();
                        }
                        apiClient = new GoogleApiClient.Builder(activity).
                                addApi(Nearby.MESSAGES_API, new MessagesOptions.Builder()
                                        .setPermissions(NearbyPermissions.BLE).build())
                                .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
                        apiClient.connect();
                    }
                } catch (Throwable e) {
                    Logger.error(this, Logger.describe(e));
                }
            }
        }
    }

    /**
     * Replaces the builder, discarding the own-types default and any namespaces added earlier.
     */
    public NearbyManager setFilter(MessageFilter.Builder builder) {
        this.filterBuilder = builder;
        return this;
    }

    @Override
    public void start() {
        Logger.debug(this, "started");
        started = true;
        setActivity(activity);
    }

    /**
     * Unsubscribes only while connected. The activity is cleared, so a later start() does not
     * connect until setActivity is called with a non-null activity.
     */
    @Override
    public void stop() {
        if (apiClient != null && apiClient.isConnected()) {
            Nearby.Messages.unsubscribe(apiClient, pendingIntent);
            pendingIntent = null;
            Nearby.Messages.unsubscribe(apiClient, getMessageListener());
        }
        if (apiClient != null) {
            apiClient.disconnect();
        }
        activity = null;
        started = false;
        apiClient = null;
        Logger.debug(this, "stopped");
    }
}
