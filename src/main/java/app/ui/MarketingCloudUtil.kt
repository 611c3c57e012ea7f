/*
 * Wraps the Salesforce Marketing Cloud push SDK. It configures the SDK from remote configuration,
 * routes incoming Firebase messages to it, keeps the member's contact key and attributes in step
 * with sign-in, and exposes the SDK's inbox. Construction already asks the SDK for its instance,
 * and initialization asks again on success or an unrecognised status. The instance lands in `sdk`,
 * and every method that edits registration or push settings does nothing until it is set. Inbox
 * reads and edits instead go through the SDK's static instance, and the edits made here are passed
 * to the inbox listener and the listener list.
 */
package app.ui

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import app.repository.AppConfigRepositoryImpl
import app.res.DrawableIds
import com.ralsator.android.models.database.FullAccountDBModel
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralsator.android.sedatalayer.models.database.FireBaseRemoteConfigDBModel
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import tracking.DashboardTrackingManager
import java.util.Random

class MarketingCloudUtil(
    private val context: Context,
    private val appConfigRepository: AppConfigRepositoryImpl
) {

    /**
     * Its interaction name is set in the init block before any tracking call.
     */
    private var analytics = DashboardTrackingManager()

    private val tag = MarketingCloudUtil::class.java.simpleName

    companion object {
        /** The extra under which a notification's cloud page URL reaches the app's activities. */
        const val CLOUDPAGE_URL_KEY = "CLOUDPAGE_URL"
    }

    /**
     * Attribute names under which the loyalty id and country are stored on the SDK's registration.
     */
    private val LOYALTY_ID_KEY = "LID"
    private val EMAIL_ADDRESS_KEY = "UserEmailAddress"
    private val COUNTRY_KEY = "UserCountry"

    /**
     * Null until the SDK's requestSdk callback delivers the instance; every reader checks for
     * null.
     */
    private var sdk: MarketingCloudSdk? = null

    /**
     * `sdk` is declared above this block, so its null initializer has already run; a callback that
     * arrives during construction cannot be overwritten by it.
     */
    init {
        analytics.setInteractionName("MarketingCloudUtil")
        requestSdk()
    }

    /**
     * A local relay that deleteInboxMessage and markInboxMessageRead call directly with the fresh
     * message list.
     */
    private val inboxResponseListener = InboxMessageManager.InboxResponseListener { messages ->
        dispatchInboxMessages(messages)
    }

    private var inboxListener: InboxListener? = null

    /** The legacy inbox's view models, told of each new message list. */
    private val listeners = mutableListOf<MarketingCloudListener>()

    /**
     * The single inbox listener gets the list as it is. Each legacy listener gets its own mutable
     * copy, so one listener changing its list does not affect the others.
     */
    private fun dispatchInboxMessages(messages: List<InboxMessage>) {
        inboxListener?.onInboxChanged(messages)
        listeners.forEach { it.onInboxMessagesChanged(messages.toMutableList()) }
    }

    fun addListener(listener: MarketingCloudListener) {
        // A listener added twice is kept once, so it receives each dispatch only once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: MarketingCloudListener) {
        listeners.remove(listener)
    }

    /**
     * Replaces any earlier listener; only one is told at a time.
     */
    fun setInboxListener(inboxLnr: InboxListener) {
        inboxListener = inboxLnr
    }

    /**
     * The instance arrives asynchronously in the callback, which stores it through setSdk.
     */
    private fun requestSdk() {
        MarketingCloudSdk.requestSdk { sdk ->
            setSdk(sdk)
        }
    }

    private fun setSdk(sdk: MarketingCloudSdk) {
        this.sdk = sdk
    }

    fun isMarketingCloudMessage(message: RemoteMessage): Boolean {
        return PushMessageManager.isMarketingCloudPush(message)
    }

    /**
     * The tracked flag records whether the SDK instance was still missing when the push arrived; a
     * message without an id is not tracked.
     */
    fun onMessageReceived(message: RemoteMessage, handler: PushResultHandler) {
        message.messageId?.let {
            analytics.trackPushMessageHandled(it, sdk == null)
        }
        this@MarketingCloudUtil.handlePushMessage(message, handler)
    }

    private fun handlePushMessage(remoteMessage: RemoteMessage, handler: PushResultHandler) {
        remoteMessage.messageId?.let {
            analytics.trackPushMessageProcessed(it, sdk == null)
        }
        // The handler is called exactly once. It gets onSuccess only when the SDK exists and
        // accepts the message. A null SDK reaches the elvis branch, because apply returns the
        // non-null receiver otherwise.
        sdk?.apply {
            if (pushMessageManager.handleMessage(remoteMessage)) {
                handler.onSuccess()
            } else {
                handler.onFailure()
            }
        }
            ?: handler.onFailure()
    }

    /**
     * Each notification builds its intent from a fresh copy of the template. A cloud page URL
     * added for one message therefore does not stay on the template and reach a later message
     * without a URL.
     */
    private fun createNotificationOptions(onClickIntent: Intent): NotificationCustomizationOptions {
        return NotificationCustomizationOptions.create(
            DrawableIds.ic_notification,
            { context, notificationMessage ->
                createNotificationIntent(Intent(onClickIntent), context, notificationMessage)
            },
            { context, notificationMessage ->
                createDefaultChannel(context, notificationMessage)
            }
        )
    }

    // Opens the splash screen, passing the cloud page URL along when the message has one.
    private fun createNotificationIntent(
        splashIntent: Intent,
        context: Context,
        notificationMessage: NotificationMessage
    ): PendingIntent? {
        // A random request code keeps each notification's PendingIntent separate, so
        // FLAG_UPDATE_CURRENT does not overwrite another notification's extras.
        val requestCode = Random().nextInt()
        val url: CharSequence? = notificationMessage.url()
        // There are three cases. With no URL and no payload there is no click intent. With no URL
        // but a payload, the click plainly opens the splash intent. With a URL, the splash intent
        // also carries it as an extra. Both intents are wrapped by the SDK's analytics redirect.
        return if (url.isNullOrEmpty()) {
            if (notificationMessage.payload() == null) {
                null
            } else {
                NotificationManager.redirectIntentForAnalytics(
                    context,
                    PendingIntent.getActivity(
                        context, requestCode, splashIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    ),
                    notificationMessage,
                    true
                )
            }
        } else {
            splashIntent.putExtra(CLOUDPAGE_URL_KEY, notificationMessage.url())
            NotificationManager.redirectIntentForAnalytics(
                context,
                PendingIntent.getActivity(
                    context, requestCode, splashIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                ),
                notificationMessage,
                true
            )
        }
    }

    /**
     * The message is ignored; every notification gets the SDK's default channel.
     */
    private fun createDefaultChannel(context: Context, notificationMessage: NotificationMessage): String {
        return NotificationManager.createDefaultNotificationChannel(context)
    }

    interface PushResultHandler {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Registration is held back until a contact key is set through updateContactKey. The inbox
     * flag is read from the cached app config at this moment, so a later config change does not
     * reach the SDK.
     */
    fun initialize(
        applicationContext: Application, mcApplicationId: String, mcAccessToken: String, fcmSenderId: String,
        marketingCloudUrl: String, splashIntent: Intent
    ) {
        analytics.trackSalesforceInit()
        SFMCSdk.configure(
            applicationContext,
            SFMCSdkModuleConfig.build {
                pushModuleConfig = MarketingCloudConfig.builder().apply {
                    setApplicationId(mcApplicationId)
                    setAccessToken(mcAccessToken)
                    setSenderId(fcmSenderId)
                    setMarketingCloudServerUrl(marketingCloudUrl)
                    setNotificationCustomizationOptions(createNotificationOptions(splashIntent))
                    setDelayRegistrationUntilContactKeyIsSet(true)
                    setAnalyticsEnabled(true)
                    setGeofencingEnabled(false)
                    setProximityEnabled(false)
                    setInboxEnabled(isInboxEnabled())
                }.build(applicationContext)
            }) { initStatus: InitializationStatus ->
            // 1 = success, -1 = failure
            when (initStatus.status) {
                1 -> {
                    analytics.trackSalesforceInitStatus("SUCCESS")
                    requestSdk()
                }
                -1 -> {
                    // No requestSdk here, so `sdk` stays null and every method that depends on it
                    // stays a no-op.
                    analytics.trackSalesforceInitStatus("FAILED")
                }
                else -> {
                    // Any other status is recorded as DEFAULT but still asks for the instance.
                    analytics.trackSalesforceInitStatus("DEFAULT")
                    requestSdk()
                }
            }
        }
    }

    /**
     * On when the remote configuration names a Marketing Cloud app.
     */
    fun isEnabled(): Boolean = !remoteConfig().marketingCloudAppId.isNullOrEmpty()

    /**
     * Starts the SDK with the ids of the remote configuration; the app's launch activity opens
     * its pushes.
     */
    fun initialize(context: Context) {
        // Missing remote values become empty strings.
        val config = remoteConfig()
        // An empty Intent stands in when the package has no launch activity.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        // The cast throws if the application context is not an Application.
        initialize(context.applicationContext as Application, config.marketingCloudAppId.orEmpty(),
            config.marketingCloudAccessToken.orEmpty(), config.marketingCloudFCMSenderId.orEmpty(),
            config.marketingCloudServerUrl.orEmpty(), launchIntent)
    }

    /**
     * Reads Firebase Remote Config afresh on each call.
     */
    private fun remoteConfig() = FireBaseRemoteConfigDBModel.convert(FirebaseRemoteConfig.getInstance())

    /**
     * False when no config is cached or the flag is unset.
     */
    fun isInboxEnabled(): Boolean = appConfigRepository.getCachedAppConfig()?.enableAppInbox ?: false

    fun getUnreadMessageCount(): Int {
        // 0 when the SDK or its inbox manager is not available.
        return MarketingCloudSdk.getInstance()?.inboxMessageManager?.unreadMessageCount ?: 0
    }

    /**
     * With a null SDK nothing is set and nothing is tracked.
     */
    fun updateContactKey(loyaltyID: String) {
        val mcSdk = sdk
        if (mcSdk != null) {
            analytics.trackLoyaltyIdSet(loyaltyID)
            mcSdk.registrationManager.edit()
                .setContactKey(loyaltyID)
                .commit()
        }
    }

    /** The loyalty id the SDK holds as the member's attribute, null before the SDK is ready. */
    fun getLoyaltyId(): String? = sdk?.registrationManager?.attributes?.get(LOYALTY_ID_KEY)

    /** The push token the SDK holds, null before the SDK is ready or a token is set. */
    fun getPushToken(): String? = sdk?.pushMessageManager?.pmToken

    /**
     * Empty values are skipped by buildAttributesEditor, so an empty loyalty id leaves the stored
     * attribute unchanged. Blanking on sign-out is done in syncProfileAttributes.
     */
    fun saveUserAttributes(loyaltyID: String, country: String) {
        val mcSdk = sdk
        if (mcSdk != null) {
            val editor = buildAttributesEditor(mcSdk, loyaltyID, country)
            editor.commit()
        }
    }

    /**
     * Locks on this instance, so two callers cannot build editors at the same time.
     */
    @Synchronized
    private fun buildAttributesEditor(
        sdk: MarketingCloudSdk,
        loyaltyId: String,
        country: String
    ): RegistrationManager.Editor {
        val editor: RegistrationManager.Editor = sdk.registrationManager.edit()

        loyaltyId.let {
            if (it.isNotEmpty())
                editor.setAttribute(LOYALTY_ID_KEY, it)

        }

        country.let {
            if (it.isNotEmpty())
                editor.setAttribute(COUNTRY_KEY, it)
        }
        return editor
    }

    fun updatePushSettings(pushToken: String, allowPush: Boolean, caller: String) {
        val mcSdk = sdk
        if (mcSdk != null) {
            analytics.trackPushTokenSet(allowPush, caller)
            // Turning push off only disables it; the stored token is not replaced.
            if (allowPush) {
                mcSdk.pushMessageManager.setPushToken(pushToken)
                mcSdk.pushMessageManager.enablePush()
            } else {
                mcSdk.pushMessageManager.disablePush()
            }
        }
    }

    /**
     * Null when the SDK instance is not available.
     */
    fun getInboxMessages(): MutableList<InboxMessage>? {
        return MarketingCloudSdk.getInstance()?.inboxMessageManager?.messages
    }

    /**
     * After the change, the SDK's current list is relayed to the listeners so screens can redraw.
     */
    fun deleteInboxMessage(messageId: String) {
        MarketingCloudSdk.getInstance()?.inboxMessageManager?.deleteMessage(messageId)
        MarketingCloudSdk.getInstance()?.inboxMessageManager?.messages?.let {
            inboxResponseListener.onInboxMessagesChanged(it)
        }
    }

    fun markInboxMessageRead(messageId: String) {
        MarketingCloudSdk.getInstance()?.inboxMessageManager?.setMessageRead(messageId)
        MarketingCloudSdk.getInstance()?.inboxMessageManager?.messages?.let {
            inboxResponseListener.onInboxMessagesChanged(it)
        }
    }

    fun logAttributes() {
        sdk?.apply {
            registrationManager.attributes
        }
    }

    fun isSdkReady(): Boolean {
        return sdk != null
    }

    /**
     * Checks the SDK's static state, not the `sdk` field, so it can disagree with isSdkReady.
     */
    fun isSdkIdle(): Boolean {
        return !MarketingCloudSdk.isReady() && !MarketingCloudSdk.isInitializing()
    }

    // The legacy screens and push services call the same SDK under these names.
    fun getInboxUnreadCount(): Int = getUnreadMessageCount()

    /**
     * Reads the count again on every access.
     */
    val messageCount: Int
        get() = getUnreadMessageCount()

    /** This device's Marketing Cloud registration id; null until the SDK has arrived. */
    fun getSdkId(): String? = sdk?.registrationManager?.deviceId

    fun isInitialized(): Boolean = isSdkReady()

    fun isSfmcMessage(message: RemoteMessage): Boolean = isMarketingCloudMessage(message)

    fun handleSfmc(message: RemoteMessage, handler: PushResultHandler) = onMessageReceived(message, handler)

    fun register(pushToken: String, allowPush: Boolean, caller: String) = updatePushSettings(pushToken, allowPush, caller)

    /** The signed-in member's loyalty id becomes the contact key; it and the country are saved as attributes. */
    fun addProfileAttributes(profile: FullAccountDBModel) {
        // An empty loyalty id leaves the contact key alone. The attributes are still saved, so
        // only the country is written.
        val loyaltyId = profile.loyaltyId.get().orEmpty()
        if (loyaltyId.isNotEmpty()) updateContactKey(loyaltyId)
        saveUserAttributes(loyaltyId, profile.country.get().orEmpty())
    }

    /** With a signed-in profile its attributes are saved; otherwise (sign-out) the member's attributes are blanked. */
    fun syncProfileAttributes(profile: FullAccountDBModel?, loggedIn: Boolean, caller: String) {
        Log.d(tag, "syncProfileAttributes from $caller")
        // A logged-in flag with a null profile also takes the blanking branch.
        if (loggedIn && profile != null) {
            addProfileAttributes(profile)
        } else {
            // Both attributes are set to empty strings rather than removed; with a null SDK
            // nothing happens.
            sdk?.registrationManager?.edit()
                ?.setAttribute(LOYALTY_ID_KEY, "")
                ?.setAttribute(COUNTRY_KEY, "")
                ?.commit()
        }
    }

    /**
     * Gets the full inbox list on each change.
     */
    interface InboxListener {
        fun onInboxChanged(messages: List<InboxMessage>)
    }

    /**
     * Gets a copy of the list per dispatch.
     */
    interface MarketingCloudListener {
        fun onInboxMessagesChanged(me: MutableList<InboxMessage>?)
    }
}
