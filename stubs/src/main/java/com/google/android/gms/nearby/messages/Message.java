/* Stand-in for Google Nearby Messages (play-services-nearby, not served by any registry; the
 * service itself is retired). Only the members the proximity SDK copy (com.briveto.NearbyManager)
 * calls. No message is ever found: a subscription is kept but nothing reports to it. */
package com.google.android.gms.nearby.messages;

public final class Message {

    private final byte[] content;
    private final String namespace;
    private final String type;

    public Message(byte[] content, String namespace, String type) {
        this.content = content;
        this.namespace = namespace;
        this.type = type;
    }

    public byte[] getContent() {
        return content;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getType() {
        return type;
    }
}
