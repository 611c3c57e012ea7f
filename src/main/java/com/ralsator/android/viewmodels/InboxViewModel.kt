package com.ralsator.android.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.ralsator.android.controllers.application.ApplicationComponent2
import javax.inject.Inject
import app.ui.MarketingCloudUtil

// Manages the data flow to/from the inbox messages
class InboxViewModel : ViewModel(), LifecycleObserver, MarketingCloudUtil.MarketingCloudListener {

    // marketing cloud manager
    @Inject
    lateinit var marketingCloudUtil: MarketingCloudUtil

    // keeps track of the messages
    private val messages: MutableLiveData<List<InboxMessage>> = MutableLiveData()

    // keeps track of whether the list of messages of empty or not
    private val empty: MutableLiveData<Boolean> = MutableLiveData(true)

    // setup
    init {
        // injection
        ApplicationComponent2.getInstance().inject(this)
    }

    // holds the messages
    fun getMessages(): LiveData<List<InboxMessage>> = messages

    // holds whether or not the list of messages is empty
    fun isEmpty(): LiveData<Boolean> = empty

    // setup lifecycle listener
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onCreateViewModel() {

        // register as listener and get initial messages value
        marketingCloudUtil.addListener(this)
        // The listener is added before the first read, so a change that arrives right after the
        // read still reaches onInboxMessagesChanged instead of being missed.
        messages.value = marketingCloudUtil.getInboxMessages()
        // setValue above updated messages at once, so this reads the list just stored. A null list
        // counts as empty, the same as in onInboxMessagesChanged.
        empty.value = getMessages().value?.isEmpty() ?: true
    }

    // stop listening while stopped; the next start registers again and reads the messages anew
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopViewModel() {
        marketingCloudUtil.removeListener(this)
    }

    // handles when the inbox messages change
    override fun onInboxMessagesChanged(me: MutableList<InboxMessage>?) {

        // update messages
        messages.value = me

        // check to see if inbox is empty
        empty.value = me?.isEmpty() ?: true
    }

    // helper
    companion object { private val tag: String = InboxViewModel::class.java.simpleName }
}
