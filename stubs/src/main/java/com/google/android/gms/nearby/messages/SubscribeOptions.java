/* Stand-in for Google Nearby Messages (play-services-nearby, not served by any registry; the
 * service itself is retired). Only the members the proximity SDK copy (com.briveto.NearbyManager)
 * calls. No message is ever found: a subscription is kept but nothing reports to it. */
package com.google.android.gms.nearby.messages;

public final class SubscribeOptions {

    private final Strategy strategy;
    private final MessageFilter filter;
    private final SubscribeCallback callback;

    private SubscribeOptions(Strategy strategy, MessageFilter filter, SubscribeCallback callback) {
        this.strategy = strategy;
        this.filter = filter;
        this.callback = callback;
    }

    public static final class Builder {
        private Strategy strategy = Strategy.BLE_ONLY;
        private MessageFilter filter;
        private SubscribeCallback callback;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder setFilter(MessageFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCallback(SubscribeCallback callback) {
            this.callback = callback;
            return this;
        }

        public SubscribeOptions build() {
            return new SubscribeOptions(strategy, filter, callback);
        }
    }
}
