/* Stand-in for Google Nearby Messages (play-services-nearby, not served by any registry; the
 * service itself is retired). Only the members the proximity SDK copy (com.briveto.NearbyManager)
 * calls. No message is ever found: a subscription is kept but nothing reports to it. */
package com.google.android.gms.nearby.messages;

import com.google.android.gms.common.api.Api;

public final class MessagesOptions implements Api.ApiOptions.Optional {

    private final int permissions;

    private MessagesOptions(int permissions) {
        this.permissions = permissions;
    }

    public static final class Builder {
        private int permissions = NearbyPermissions.BLE;

        public Builder setPermissions(int permissions) {
            this.permissions = permissions;
            return this;
        }

        public MessagesOptions build() {
            return new MessagesOptions(permissions);
        }
    }
}
