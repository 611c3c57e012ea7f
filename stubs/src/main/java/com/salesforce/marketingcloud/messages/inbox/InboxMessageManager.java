/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): the inbox on this
 * device: its messages, unread count, deletion and read marks. */
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;

public final class InboxMessageManager {

    private final List<InboxMessage> messages = new ArrayList<>();

    /** The messages not deleted, newest first as stored. */
    public synchronized List<InboxMessage> getMessages() {
        List<InboxMessage> result = new ArrayList<>();
        for (InboxMessage m : messages) if (!m.deleted) result.add(m);
        return result;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (InboxMessage m : messages) if (!m.deleted && !m.read) count++;
        return count;
    }

    public synchronized void deleteMessage(String messageId) {
        for (InboxMessage m : messages) if (m.id().equals(messageId)) m.deleted = true;
    }

    public synchronized void setMessageRead(String messageId) {
        for (InboxMessage m : messages) if (m.id().equals(messageId)) m.read = true;
    }

    public interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }
}
