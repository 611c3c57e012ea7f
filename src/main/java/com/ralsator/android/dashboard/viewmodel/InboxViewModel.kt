/*
 * Groups inbox messages from MarketingCloudUtil into sections by month and year for display. The
 * constructor registers the view model as the inbox listener and builds the first sections. Every
 * later change callback rebuilds them from the new message list. Delete and mark-read requests are
 * passed straight to the util.
 */
package com.ralsator.android.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import app.ui.MarketingCloudUtil
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import java.util.Date

class InboxViewModel(private val marketingCloudUtil: MarketingCloudUtil) : ViewModel(),
    MarketingCloudUtil.InboxListener {

    /**
     * Cleared and refilled in place on each rebuild, so callers holding this list see the new
     * sections.
     */
    var sections: MutableList<InboxSection> = mutableListOf()
        private set

    init {
        marketingCloudUtil.setInboxListener(this)
        updateSections(marketingCloudUtil.getInboxMessages())
    }

    override fun onInboxChanged(messages: List<InboxMessage>) {
        updateSections(messages.toMutableList())
    }

    fun deleteMessage(messageId: String) {
        marketingCloudUtil.deleteInboxMessage(messageId)
    }

    fun updateSections(messages: MutableList<InboxMessage>?) {
        sections.clear()
        // Each message builds a section from all messages sharing its month and year. Example: two
        // March messages and one April message of one year give two equal March sections and one
        // April section, so two sections are kept.
        messages?.forEach { message ->
            val section = InboxSection(
                message?.startDateUtc()?.month.toString(),
                messages.filter {
                    message?.startDateUtc()?.month == it?.startDateUtc()?.month && message?.startDateUtc()?.year == it?.startDateUtc()?.year
                }.map {
                    InboxItem(
                        it?.id(),
                        it?.subject(),
                        getMessageText(it),
                        it?.read(),
                        it?.url(),
                        it?.startDateUtc(),
                        it
                    )
                })
            // Relies on the value equality defined below, which compares month and item list, to
            // drop repeated sections.
            if (!sections.contains(section))
                sections.add(section)
        }

    }

    fun getMessageText(message: InboxMessage?): String {
        // Uses the title, falls back to the alert text, and returns an empty string if both are
        // null.
        return message?.title() ?: (message?.alert() ?: "")
    }

    data class InboxItem(
        val id: String?,
        val subject: String?,
        val title: String?,
        var isRead: Boolean?,
        val url: String?,
        val date: Date?,
        val inboxMessageObject: InboxMessage?
    )

    fun markMessageRead(messageId:String?){
        marketingCloudUtil.markInboxMessageRead(messageId.toString())
    }

    class InboxSection(
            val month: String,
            val messages: List<InboxItem>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InboxSection) return false

            if (month != other.month) return false
            if (messages != other.messages) return false

            return true
        }

        override fun hashCode(): Int {
            var result = month.hashCode()
            result = 31 * result + messages.hashCode()
            return result
        }

        override fun toString(): String {
            return "SectionList(month=$month, messages=$messages)"
        }
    }}
