/* Stand-in for Google Nearby Messages (play-services-nearby, not served by any registry; the
 * service itself is retired). Only the members the proximity SDK copy (com.briveto.NearbyManager)
 * calls. No message is ever found: a subscription is kept but nothing reports to it. */
package com.google.android.gms.nearby.messages;

public abstract class SubscribeCallback {

    public void onExpired() {
    }
}
