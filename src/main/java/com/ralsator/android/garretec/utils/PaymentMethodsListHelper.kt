/*
 * Builds an ordered list of payment methods from a GetPaymentMethodsResponse and picks one entry
 * as the default by a fixed ranking of payment types. Both public entry points first call
 * getPaymentMethodsList. It stores the Google Pay flag in a LiveData field, then appends Google
 * Pay, wallet, Stripe, PayPal and Venmo entries in that order, keeping each one only when its
 * paired condition is true. getPaymentMethodDefaultCandidate picks the best entry not already
 * marked default, while getPaymentMethodInitialDefault ranks every entry with Google Pay first.
 * The chosen entry is then mapped to a DefaultPaymentMethod.
 */
package com.ralsator.android.garretec.utils

import androidx.lifecycle.MutableLiveData
import com.ralsator.android.garretec.model.BrainTreeCard
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.model.PaymentMethodNewDefaultData
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.model.WalletCardDetails

class PaymentMethodsListHelper {

    /**
     * Shared state between getPaymentMethodsList, which writes it, and googlePay, which reads it
     * back within the same call. LiveData.setValue must run on the main thread, so
     * getPaymentMethodsList must be called from it.
     */
    private val _isGooglePayAvailable = MutableLiveData<Boolean>()

    /**
     * If every listed entry is already marked default, or the list is empty, paymentMethodsSM is
     * null and defaultPaymentMethod comes from the else branch of convertToDefaultPaymentMethod.
     */
    fun getPaymentMethodDefaultCandidate(
        paymentMethodsResponse: GetPaymentMethodsResponse,
        isGooglePayAvailable: Boolean
    ): PaymentMethodNewDefaultData {
        val paymentMethodsList =
            getPaymentMethodsList(paymentMethodsResponse, isGooglePayAvailable)
        val paymentMethodDefaultCandidate = getPaymentMethodDefaultCandidate(paymentMethodsList)
        val defaultPaymentMethod =
            convertToDefaultPaymentMethod(paymentMethodDefaultCandidate)
        return PaymentMethodNewDefaultData(
            paymentMethodsSM = paymentMethodDefaultCandidate,
            defaultPaymentMethod = defaultPaymentMethod,
            paymentMethodsList = paymentMethodsList
        )
    }

    /**
     * Only defaultPaymentMethod is set, so the other fields keep the constructor's defaults.
     */
    fun getPaymentMethodInitialDefault(
        paymentMethodsResponse: GetPaymentMethodsResponse,
        isGooglePayAvailable: Boolean
    ): PaymentMethodNewDefaultData {
        val paymentMethodsList =
            getPaymentMethodsList(paymentMethodsResponse, isGooglePayAvailable)
        val paymentMethodInitialDefault = getPaymentMethodInitialDefault(paymentMethodsList)
        val defaultPaymentMethod =
            convertToDefaultPaymentMethod(paymentMethodInitialDefault)
        return PaymentMethodNewDefaultData(
            defaultPaymentMethod = defaultPaymentMethod
        )
    }

    /**
     * A null argument falls to the else branch, as does any subtype not listed here. PayPal and
     * Venmo both map to brainTree.
     */
    private fun convertToDefaultPaymentMethod(paymentMethod: PaymentMethodsSM?): DefaultPaymentMethod {
        return when (paymentMethod) {
            is PaymentMethodsSM.StripCard -> DefaultPaymentMethod.stripeCard(
                paymentMethod.stripeCard
            )
            is PaymentMethodsSM.WalletCard -> DefaultPaymentMethod.wallet(
                paymentMethod.walletCard ?: WalletCardDetails()
            )
            is PaymentMethodsSM.PaypalPM -> DefaultPaymentMethod.brainTree(
                paymentMethod.brainTreeCard
            )

            is PaymentMethodsSM.VenmoPM -> DefaultPaymentMethod.brainTree(
                paymentMethod.brainTreeCard
            )
            is PaymentMethodsSM.Gpay -> DefaultPaymentMethod.googlePay()
            else -> DefaultPaymentMethod()
        }
    }

    /**
     * The order of these calls fixes the list order, and the selectors keep the earlier entry on
     * equal priority. So of two valid Stripe cards, the first one returned by the response wins.
     */
    fun getPaymentMethodsList(
        paymentMethodsResponse: GetPaymentMethodsResponse,
        isGooglePayAvailable: Boolean
    ): List<PaymentMethodsSM> {
        _isGooglePayAvailable.value = isGooglePayAvailable
        val list: MutableList<PaymentMethodsSM> = mutableListOf()
        // Always yields exactly one pair, which is kept only when Google Pay is available.
        add(list, googlePay(paymentMethodsResponse))
        add(list, wallet(paymentMethodsResponse))
        add(list, stripCard(paymentMethodsResponse))
        add(list, paypal(paymentMethodsResponse))
        add(list, venmo(paymentMethodsResponse))
        return list
    }

    // Adds only the items whose condition is true
    private fun add(
        result: MutableList<PaymentMethodsSM>,
        addList: List<Pair<Boolean, PaymentMethodsSM>>
    ) =
        addList.forEach { (addCondition: Boolean, addItem: PaymentMethodsSM) ->
            if (addCondition) result.add(
                addItem
            )
        }

    /**
     * Only Braintree entries flagged isPaypal are turned into pairs. A pair's condition is
     * isEnabled, so add drops disabled accounts. An entry with both isPaypal and isVenmo would
     * appear in both this list and the Venmo list.
     */
    private fun paypal(response: GetPaymentMethodsResponse): List<Pair<Boolean, PaymentMethodsSM.PaypalPM>> {
        val paypalList = mutableListOf<Pair<Boolean, PaymentMethodsSM.PaypalPM>>()
        response.paymentMethods?.braintree?.let { braintreeCardList ->
            braintreeCardList.forEach { braintreeCard ->
                if (braintreeCard.isPaypal) paypalList.add(
                    getPaypalPaymentMethod(
                        response,
                        braintreeCard
                    )
                )
            }
        }
        return paypalList
    }

    private fun venmo(response: GetPaymentMethodsResponse): List<Pair<Boolean, PaymentMethodsSM.VenmoPM>> {
        val venmoList = mutableListOf<Pair<Boolean, PaymentMethodsSM.VenmoPM>>()
        response.paymentMethods?.braintree?.let { braintreeCardList ->
            braintreeCardList.forEach { braintreeCard ->
                if (braintreeCard.isVenmo) venmoList.add(
                    getVenmoPaymentMethod(
                        response,
                        braintreeCard
                    )
                )
            }
        }
        return venmoList
    }


    /**
     * Every Stripe card gets a pair, and expired cards carry a false condition so add leaves them
     * out.
     */
    private fun stripCard(response: GetPaymentMethodsResponse): List<Pair<Boolean, PaymentMethodsSM.StripCard>> {
        val stripCardList = mutableListOf<Pair<Boolean, PaymentMethodsSM.StripCard>>()
        val cardList = response.paymentMethods?.stripe
        cardList?.forEach { stripCard ->
            val isDefault =
                response.defaultPaymentMethod?.isStripeCard(stripCard.cardId ?: "") ?: false
            stripCardList.add(
                (!stripCard.isExpired) to PaymentMethodsSM.StripCard(
                    stripCard,
                    isDefault
                )
            )
        }
        return stripCardList
    }

    private fun wallet(response: GetPaymentMethodsResponse): List<Pair<Boolean, PaymentMethodsSM.WalletCard>> {
        val walletCardList = mutableListOf<Pair<Boolean, PaymentMethodsSM.WalletCard>>()
        val walletCard = response.paymentMethods?.wallet
        walletCard?.forEach {
            walletCardList.add(
                response.isWalletUnBlocked to PaymentMethodsSM.WalletCard(
                    it, response.defaultPaymentMethod?.isWallet ?: false
                )
            )
        }
        return walletCardList
    }

    private fun googlePay(response: GetPaymentMethodsResponse): List<Pair<Boolean, PaymentMethodsSM.Gpay>> {
        val googlePay = mutableListOf<Pair<Boolean, PaymentMethodsSM.Gpay>>()
        // Before any value is set the LiveData holds null, which counts as unavailable.
        val gpay = _isGooglePayAvailable.value ?: false
        val isDefault = response.defaultPaymentMethod?.isGooglePay ?: false
        googlePay.add(gpay to PaymentMethodsSM.Gpay(gpay, isDefault))
        return googlePay
    }

    private fun getPaypalPaymentMethod(
        response: GetPaymentMethodsResponse, braintreeCard: BrainTreeCard
    ): Pair<Boolean, PaymentMethodsSM.PaypalPM> {
        // PayPal default status is matched per account by token, and a missing token is checked as
        // an empty string.
        val isDefault =
            response.defaultPaymentMethod?.isPayPal(braintreeCard.token ?: "") ?: false
        return braintreeCard.isEnabled to PaymentMethodsSM.PaypalPM(braintreeCard, isDefault)
    }

    private fun getVenmoPaymentMethod(
        response: GetPaymentMethodsResponse, braintreeCard: BrainTreeCard
    ): Pair<Boolean, PaymentMethodsSM.VenmoPM> {
        // Venmo default status is one response-wide flag, so when it is set, every Venmo entry is
        // marked default.
        val isDefault = response.defaultPaymentMethod?.isVenmo ?: false
        return braintreeCard.isEnabled to PaymentMethodsSM.VenmoPM(braintreeCard, isDefault)
    }

    private fun getPaymentMethodDefaultCandidate(
        paymentMethodsList: List<PaymentMethodsSM>,
    ): PaymentMethodsSM? {
        var paymentMethod: PaymentMethodsSM? = null
        // Drops entries already marked default. For example, [Gpay(default), StripCard A,
        // WalletCard] leaves [StripCard A, WalletCard].
        val nonDefaultList = mutableListOf<PaymentMethodsSM>().apply {
            paymentMethodsList.forEach { paymentMethodsSM ->
                if (nonDefaultPredicate(paymentMethodsSM)) {
                    add(paymentMethodsSM)
                }
            }
        }
        // with returns the iterator and apply runs a minimum search on it. The first element seeds
        // the minimum, and the strict comparison keeps the earliest entry of the lowest priority.
        // Continuing the example, priorities 0 and 2 give StripCard A. An empty list leaves the
        // result null.
        with(nonDefaultList) {
            iterator()
        }.apply {
            if (hasNext()) {
                var paymentMethodSM: PaymentMethodsSM = next()
                var minPriority = getDefaultCandidatePriority(paymentMethodSM)
                paymentMethod = paymentMethodSM
                while (hasNext()) {
                    paymentMethodSM = next()
                    val priority = getDefaultCandidatePriority(paymentMethodSM)
                    if (minPriority > priority) {
                        paymentMethod = paymentMethodSM
                        minPriority = priority
                    }
                }
            }
        }
        return paymentMethod
    }

    private fun nonDefaultPredicate(
        paymentMethodsSM: PaymentMethodsSM
    ): Boolean {
        var result = false
        // Equivalent to returning the negation of isDefaultPM.
        if (!paymentMethodsSM.isDefaultPM) {
            result = true
        }
        return result
    }

    // Lower value means higher priority
    private fun getDefaultCandidatePriority(paymentMethodsSM: PaymentMethodsSM): Int {
        // Stripe cards rank first here. Any subtype not named gets 5 and is chosen only when
        // nothing else remains.
        return when (paymentMethodsSM) {
            is PaymentMethodsSM.StripCard -> 0
            is PaymentMethodsSM.Gpay -> 1
            is PaymentMethodsSM.WalletCard -> 2
            is PaymentMethodsSM.PaypalPM -> 3
            is PaymentMethodsSM.VenmoPM -> 4
            else -> 5
        }
    }

    /**
     * No filtering happens here, so an entry already marked default can be picked. For example,
     * [Gpay, WalletCard, StripCard] gives Gpay with priority 0. Without Google Pay, Gpay is absent
     * from the list and WalletCard wins with priority 1.
     */
    private fun getPaymentMethodInitialDefault(paymentMethodsList: List<PaymentMethodsSM>): PaymentMethodsSM? {
        var paymentMethod: PaymentMethodsSM? = null
        with(paymentMethodsList) {
            iterator()
        }.apply {
            if (hasNext()) {
                var paymentMethodSM: PaymentMethodsSM = next()
                var minPriority = getInitialDefaultCandidatePriority(paymentMethodSM)
                paymentMethod = paymentMethodSM
                while (hasNext()) {
                    paymentMethodSM = next()
                    val priority = getInitialDefaultCandidatePriority(paymentMethodSM)
                    if (minPriority > priority) {
                        paymentMethod = paymentMethodSM
                        minPriority = priority
                    }
                }
            }
        }
        return paymentMethod
    }

    // Lower value means higher priority
    private fun getInitialDefaultCandidatePriority(paymentMethodsSM: PaymentMethodsSM): Int {
        // Differs from the candidate ranking by placing Google Pay and wallet ahead of Stripe
        // cards.
        return when (paymentMethodsSM) {
            is PaymentMethodsSM.Gpay -> 0
            is PaymentMethodsSM.WalletCard -> 1
            is PaymentMethodsSM.StripCard -> 2
            is PaymentMethodsSM.PaypalPM -> 3
            is PaymentMethodsSM.VenmoPM -> 4
            else -> 5
        }
    }
}
