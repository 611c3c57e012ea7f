/*
 * Builds wallet and payment-method analytics data with TrackingData.Builder: an event name plus
 * attributes, then one build. The result goes to the inherited track, except in
 * trackWalletSetupComplete, which passes it to setPeopleProperties. trackWalletSetupAndLoad
 * combines both paths.
 */
package app.payments

import android.content.Context
import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseAnalyticsManager

class WalletAnalyticsManager(context: Context) : BaseAnalyticsManager(context) {

    /**
     * Unlike the other methods, this one hands its data to setPeopleProperties, not track.
     */
    fun trackWalletSetupComplete(walletEnabled: Boolean) {
        TrackingData.Builder()
            .setEventName("wallet setup complete")
            .putAttribute("wallet enabled", walletEnabled)
            .build()
            .let { setPeopleProperties(it) }
    }

    fun trackAddCreditOrDebitStart() {
        TrackingData.Builder()
            .setEventName("add credit or debit start")
            .build()
            .let { track(it) }
    }

    fun trackAddCreditOrDebitComplete(
        cardType: String,
        defaultCard: Boolean,
    ) {
        TrackingData.Builder()
            .setEventName("add credit or debit complete")
            .putAttribute("card type", cardType)
            .putAttribute("default card", defaultCard)
            .build()
            .let { track(it) }
    }

    /**
     * The start and complete delete methods send the same two attributes and differ only in the
     * event name.
     */
    fun trackDeletePaymentMethodComplete(paymentMethod: String, defaultPaymentMethod: Boolean) {
        TrackingData.Builder()
            .setEventName("delete payment method complete")
            .putAttribute("payment method", paymentMethod)
            .putAttribute("default payment method", defaultPaymentMethod)
            .build()
            .let { track(it) }
    }

    fun trackDeletePaymentMethodStart(paymentMethod: String, defaultPaymentMethod: Boolean) {
        TrackingData.Builder()
            .setEventName("delete payment method start")
            .putAttribute("payment method", paymentMethod)
            .putAttribute("default payment method", defaultPaymentMethod)
            .build()
            .let { track(it) }
    }

    /**
     * The first value is the funding source, with null sent as an empty string. The second is the
     * amount, sent unchanged. For example, (null, "20") sends source "" and amount "20".
     */
    fun trackWalletLoadComplete(pairedData: Pair<String?, String>) {
        TrackingData.Builder()
            .setEventName("wallet load complete")
            .putAttribute("funding source", pairedData.first.orEmpty())
            .putAttribute("funding amount", pairedData.second)
            .build()
            .let { track(it) }
    }

    /**
     * First sends the enabled flag through setPeopleProperties via trackWalletSetupComplete. Then
     * it tracks an event with that same name, adding the payment method and load amount.
     */
    fun trackWalletSetupAndLoad(walletEnabled: Boolean, loadPaymentType: String, loadedAmount: String) {
        trackWalletSetupComplete(walletEnabled)
        TrackingData.Builder()
            .setEventName("wallet setup complete")
            .putAttribute("wallet enabled", walletEnabled)
            .putAttribute("payment method", loadPaymentType)
            .putAttribute("load amount", loadedAmount)
            .build()
            .let { track(it) }
    }

    fun trackWalletSetupStart(isSetupStarted: Boolean) {
        TrackingData.Builder()
            .setEventName("wallet setup start")
            .putAttribute("is setup started", isSetupStarted)
            .build()
            .let { track(it) }
    }

    companion object
}
