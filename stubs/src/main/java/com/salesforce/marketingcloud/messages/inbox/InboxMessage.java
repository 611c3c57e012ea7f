/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): one inbox message. */
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Date;

public final class InboxMessage {

    private final String id;
    private final String subject;
    private final String title;
    private final String alert;
    private final String url;
    private final Date startDateUtc;
    boolean read;
    boolean deleted;

    public InboxMessage(String id, String subject, String title, String alert, String url, Date startDateUtc) {
        this.id = id;
        this.subject = subject;
        this.title = title;
        this.alert = alert;
        this.url = url;
        this.startDateUtc = startDateUtc;
    }

    public String id() {
        return id;
    }

    public String subject() {
        return subject;
    }

    public String title() {
        return title;
    }

    public String alert() {
        return alert;
    }

    public String url() {
        return url;
    }

    public Date startDateUtc() {
        return startDateUtc;
    }

    public boolean read() {
        return read;
    }
}
