/* Stand-in for Google Nearby Messages (play-services-nearby, not served by any registry; the
 * service itself is retired). Only the members the proximity SDK copy (com.briveto.NearbyManager)
 * calls. No message is ever found: a subscription is kept but nothing reports to it. */
package com.google.android.gms.nearby.messages;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public final class Messages {

    private final List<Object> subscriptions = new ArrayList<>();

    public synchronized void subscribe(GoogleApiClient client, MessageListener listener, SubscribeOptions options) {
        subscriptions.add(listener);
    }

    public synchronized void subscribe(GoogleApiClient client, PendingIntent intent, SubscribeOptions options) {
        subscriptions.add(intent);
    }

    public synchronized void unsubscribe(GoogleApiClient client, MessageListener listener) {
        subscriptions.remove(listener);
    }

    public synchronized void unsubscribe(GoogleApiClient client, PendingIntent intent) {
        subscriptions.remove(intent);
    }

    /** An intent from the service would carry found messages; none comes, so nothing is reported. */
    public void handleIntent(Intent intent, MessageListener listener) {
    }
}
