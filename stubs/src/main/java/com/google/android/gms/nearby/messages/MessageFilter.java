/* Stand-in for Google Nearby Messages (play-services-nearby, not served by any registry; the
 * service itself is retired). Only the members the proximity SDK copy (com.briveto.NearbyManager)
 * calls. No message is ever found: a subscription is kept but nothing reports to it. */
package com.google.android.gms.nearby.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The namespace/type pairs a subscription asks for ("" type: all of the namespace). */
public final class MessageFilter {

    private final List<String[]> types;

    private MessageFilter(List<String[]> types) {
        this.types = Collections.unmodifiableList(new ArrayList<>(types));
    }

    public static final class Builder {
        private final List<String[]> types = new ArrayList<>();

        public Builder includeAllMyTypes() {
            types.add(new String[]{null, ""});
            return this;
        }

        public Builder includeNamespacedType(String namespace, String type) {
            types.add(new String[]{namespace, type});
            return this;
        }

        public Builder includeEddystoneUids(String namespace, String instance) {
            types.add(new String[]{namespace, "__eddystone_uid"});
            return this;
        }

        public MessageFilter build() {
            return new MessageFilter(types);
        }
    }
}
