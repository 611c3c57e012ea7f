/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): the content of a
 * push notification. */
package com.salesforce.marketingcloud.notifications;

import java.util.Map;

public final class NotificationMessage {

    private final String alert;
    private final String title;
    private final String url;
    private final Map<String, String> payload;

    public NotificationMessage(String alert, String title, String url, Map<String, String> payload) {
        this.alert = alert;
        this.title = title;
        this.url = url;
        this.payload = payload;
    }

    public String alert() {
        return alert;
    }

    public String title() {
        return title;
    }

    public String url() {
        return url;
    }

    public Map<String, String> payload() {
        return payload;
    }
}
