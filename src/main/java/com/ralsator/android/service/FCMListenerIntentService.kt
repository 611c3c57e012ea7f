/*
 * Caches new Firebase push tokens and passes them to MarketingCloudUtil, and hands marketing cloud
 * messages to that util. Every other message is parsed from its "data" entry into a
 * PushNotificationDM. A parsed message can raise a system notification that opens MainActivity
 * with a chosen deep link, set the service's update flags, and be recorded in NotificationStore.
 * It also posts a map of flags built from its extra data to NotificationStore.flags. The update
 * flags are instance state that is cleared after each non-marketing message.
 */
package com.ralsator.android.service

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.repository.MobileDeviceRepository
import app.ui.MarketingCloudUtil
import cache2.SecureObjectCache
import com.google.firebase.messaging.RemoteMessage
import com.ralsator.android.MainActivity
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.managers.PushNotificationManager
import com.ralsator.android.sedatalayer.models.domain.PushNotificationDM
import javax.inject.Inject
import messaging.BaseMessagingService
import notifications.NotificationStore

class FCMListenerIntentService: BaseMessagingService() {
    @Inject
    lateinit var pushRepository: MobileDeviceRepository
    @Inject
    lateinit var seDataCache: SecureObjectCache
    /**
     * These are set by updateFlags through the mark helpers and cleared by resetFlags at the end
     * of each non-marketing message.
     */
    var rewardsUpdated = false
    var dataUpdated = false
    var anyUpdated = false
    var punchCardUpdated = false
    var loyaltyUpdated = false
    var pointStreakUpdated = false

    @Inject
    lateinit var marketingCloudUtil: MarketingCloudUtil

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is cached under push_token before the marketing cloud util receives it along
        // with the second argument true.
        seDataCache.saveObjectToCache("push_token", token)
        marketingCloudUtil.updatePushSettings(token, true, "marketing_cloud")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Marketing cloud messages are handed off whole with a callback that does nothing, so the
        // update flags are neither set nor reset for them.
        if (marketingCloudUtil.isMarketingCloudMessage(message))
            marketingCloudUtil.onMessageReceived(
                message,
                EmptyMarketingCallback()
            )
        else {

            val pushMessageBundle = bundleOf()
            // Every data entry is copied as a string, so the bundle can later be attached to the
            // notification intent unchanged.
            message.data.entries.forEach { pushMessageBundle.putString(it.key, it.value) }
            val data = pushMessageBundle.getString("data")

            // When parsing yields null, nothing is shown or posted, but resetFlags still runs.
            val pushNotification = PushNotificationManager.convertJsonToPushNotification(data)
            pushNotification?.let { notification ->
                if (isDataOnly(notification)) showDataOnlyNotification(pushMessageBundle)
                updateFlags(notification)
                NotificationStore.flags.postValue(
                    buildPushFlags(notification)
                )
            }
            resetFlags()
        }
    }


    private fun trackPushNotification(pushNotification: PushNotificationDM) {
        NotificationStore.addNotification(pushNotification)
    }

    private fun resetFlags() {
        anyUpdated = false
        rewardsUpdated = false
        pointStreakUpdated = false
        loyaltyUpdated = false
        dataUpdated = false
        punchCardUpdated = false
    }

    /**
     * The map comes from extraData alone, not from the update flags. rl and rp are true when their
     * fields are non-null, and the other keys are true when their fields are non-empty. A null
     * notification or null extraData gives an empty map.
     */
    private fun buildPushFlags(notification: PushNotificationDM?): HashMap<String, Boolean> =
        notification?.extraData?.let { extraData ->
            hashMapOf(
                "rl" to (extraData?.rewardsLoaded != null),
                "rp" to (extraData?.rewardsPoints != null),
                "bs" to !extraData?.barcode.isNullOrEmpty(),
                "pc" to !extraData?.punchCardData.isNullOrEmpty(),
                "ps" to !extraData?.pointStreakData.isNullOrEmpty(),
                "dw" to !extraData?.digitalWallet.isNullOrEmpty(),
                "pcr" to !extraData?.punchCardModals.isNullOrEmpty(),
                "li" to !extraData?.loyaltyId.isNullOrEmpty()
            )
        } ?: HashMap()

    /**
     * True only when both title and body are non-empty, so a missing or empty title or body means
     * no system notification is shown.
     */
    private fun isDataOnly(pushNotification: PushNotificationDM) =
        !pushNotification.title.isNullOrEmpty() && !pushNotification.body.isNullOrEmpty()

    private fun showDataOnlyNotification(pushMessageBundle: Bundle) {
        showDeepLinkNotification(pushMessageBundle)
    }

    private fun showDeepLinkNotification(pushMessageBundle: Bundle) {
        val intent = Intent(this, MainActivity::class.java)

        // The data string is parsed a second time here instead of reusing the notification parsed
        // in onMessageReceived.
        val pushNotification = PushNotificationManager.convertJsonToPushNotification(
            pushMessageBundle.getString("data")
        )

        var deeplinkUrl = pushNotification?.extraData?.deepLinkUrl
        val orderId = pushNotification?.extraData?.orderId
        deeplinkUrl =
            if (!orderId.isNullOrEmpty() && deeplinkUrl == null) "sei://dl/tracker/?id=${pushNotification?.extraData?.orderId}"
            else {
                val pushType = pushNotification?.extraData?.type
                if (!pushType.isNullOrEmpty() && deeplinkUrl == null &&
                    pushNotification?.extraData?.type == "ABANDONED-CART"
                )
                    "sei://dl/basket"
                else
                    deeplinkUrl
            }

        // When getDeepLinkData returns null, the intent carries no data URI and just opens
        // MainActivity with the raw extras.
        DeepLinkManager.DeepLinkData.getDeepLinkData(deeplinkUrl)
            ?.also {
                intent.data = it.data
            }

        intent.putExtras(pushMessageBundle)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or // start the activity in a new task
                Intent.FLAG_ACTIVITY_CLEAR_TASK // clear any existing task before starting

        PushNotificationManager.sendGenericNotification(this, intent)
    }

    /**
     * digitalWallet only needs to be non-null here, while buildPushFlags requires it to be
     * non-empty. A message carrying both punchCardModals and trigger is added to NotificationStore
     * twice.
     */
    private fun updateFlags(dm: PushNotificationDM) {
        dm.extraData?.also { extra ->
            if (extra?.digitalWallet != null) markWallet()
            if (!extra?.barcode.isNullOrEmpty() || extra?.rewardsLoaded != null || extra?.rewardsPoints != null)
                markRewards()
            if (!extra?.pointStreakData.isNullOrEmpty()) markPointStreak()
            if (!extra?.punchCardData.isNullOrEmpty()) markPunchCard()
            if (!extra?.punchCardModals.isNullOrEmpty()) {
                handlePunchCardModals(dm)
            }
            if (!extra?.trigger.isNullOrEmpty()) {
                handleTrigger(dm)
            }
            if(!extra?.loyaltyId.isNullOrEmpty()) markDataUpdated()
        }
    }

    private fun markDataUpdated() {
        dataUpdated = true
    }

    private fun markPunchCard() {
        anyUpdated = true
        punchCardUpdated = true
        dataUpdated = true
        loyaltyUpdated = true
    }

    private fun handlePunchCardModals(dm: PushNotificationDM) {
        trackPushNotification(dm)
    }

    /**
     * Unlike markPunchCard and markRewards, this leaves dataUpdated unset.
     */
    private fun markPointStreak() {
        anyUpdated = true
        pointStreakUpdated = true
        loyaltyUpdated = true
    }

    private fun markRewards() {
        anyUpdated = true
        rewardsUpdated = true
        dataUpdated = true
    }

    private fun handleTrigger(dm: PushNotificationDM) {
        trackPushNotification(dm)
    }

    /**
     * Unlike the other mark helpers, this leaves anyUpdated unset.
     */
    private fun markWallet() {
        rewardsUpdated = true
        dataUpdated = true
    }

}
