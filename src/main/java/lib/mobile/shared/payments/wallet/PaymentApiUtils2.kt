package lib.mobile.shared.payments.wallet

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.entry.SingletonEntryPoints
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pelvitec.eleven.selfcheckout.model.CentralCardsList
import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails
import com.pelvitec.eleven.selfcheckout.model.WalletCardDetails
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.utils.pay.GPayUtils
import dagger.hilt.android.EntryPointAccessors
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.launch
import lib.mobile.shared.payments.cache.DataCache2
import retrofit2.HttpException

/**
 * Payment helper of the self-checkout and fuel screens: checks whether Google Pay is ready, loads
 * the customer's cards and default payment mode into DataCache2, starts a Google Pay payment and
 * keeps its token, and opens the card screens. Answers go to the listeners the host sets.
 */
class PaymentApiUtils2 private constructor(builder: Builder) {

    private val context: Context = (builder.activity ?: builder.context)!!
    private val cardId: String? = builder.cardId
    private var paymentsClient: PaymentsClient? = null
    private var loaderEnabled = false
    private var loader: ProgressDialog? = null
    private var cardListListener: CardListListener? = null
    private var paymentModeListener: PaymentModeListener? = null
    private var gpayResponseListener: GpayResponseListener? = null
    private var paymentResultListener: PaymentResultListener? = null

    private val cache: DataCache2
        get() = DataCache2.getInstance(context)

    fun init() {
        // The Google Pay environment follows the session's training mode.
        val environment = if (cache.isTrainingMode()) WalletConstants.ENVIRONMENT_TEST else WalletConstants.ENVIRONMENT_PRODUCTION
        paymentsClient = Wallet.getPaymentsClient(context, Wallet.WalletOptions.Builder().setEnvironment(environment).build())
    }

    fun initialize() = init()

    fun start() = checkGooglePayAvailability()

    fun initializeGPay() = checkGooglePayAvailability()

    fun setLoaderEnabled(enabled: Boolean) {
        loaderEnabled = enabled
    }

    fun setEnabled(enabled: Boolean) = setLoaderEnabled(enabled)

    fun setCardListListener(listener: CardListListener?) {
        cardListListener = listener
    }

    fun setPaymentModeListener(listener: PaymentModeListener?) {
        paymentModeListener = listener
    }

    fun setGpayResponseListener(listener: GpayResponseListener?) {
        gpayResponseListener = listener
    }

    fun setPaymentResultListener(listener: PaymentResultListener?) {
        paymentResultListener = listener
    }

    /**
     * Stores in DataCache2 whether Google Pay can pay on this device (false when the check fails),
     * then tells the Google Pay listener.
     */
    fun checkGooglePayAvailability() {
        if (paymentsClient == null) {
            init()
        }
        GPayUtils.isReadyToPay(paymentsClient!!).addOnCompleteListener { task ->
            cache.setGooglePayAvailable(task.isSuccessful && task.result == true)
            gpayResponseListener?.onGpayResponse()
        }
    }

    /**
     * Loads the cards and the wallet from the payment-methods service into DataCache2. The card
     * given to the builder, else the default card, is the selected one.
     */
    fun getCardList(activity: AppCompatActivity) {
        showLoader(activity)
        activity.lifecycleScope.launch {
            val response = try {
                fetchPaymentMethods(activity)
            } finally {
                hideLoader()
            }
            val methods = response?.paymentMethods
            if (methods == null) {
                cardListListener?.onGetCardListApiFailure()
                return@launch
            }
            val gson = Gson()
            // The SDK's card models read the same JSON the service sends.
            val stripeCards = methods.stripe.orEmpty()
                .map { gson.fromJson(gson.toJson(it), StripeCardDetails::class.java) }
            val walletCards = methods.wallet.orEmpty()
                .map { gson.fromJson(gson.toJson(it), WalletCardDetails::class.java) }
            val default = response.defaultPaymentMethod
            val selectedId = cardId ?: if (default?.paymentMode == "card") default.paymentMethodId else null
            stripeCards.forEach { it.isSelectedCard = selectedId != null && selectedId == it.id }
            cache.setCardsList(CentralCardsList(stripeCards, walletCards))
            cardListListener?.onGetCardListApiSuccess()
        }
    }

    /**
     * Stores the customer's default payment mode ("card", "pay", "digitalwallet"; "unknown" when
     * it can't be had) in DataCache2, then tells the payment mode listener.
     */
    fun getPaymentMode(activity: AppCompatActivity) {
        showLoader(activity)
        activity.lifecycleScope.launch {
            val response = try {
                fetchPaymentMethods(activity)
            } finally {
                hideLoader()
            }
            cache.setPaymentMode(response?.defaultPaymentMethod?.paymentMode ?: "unknown")
            paymentModeListener?.onGetPaymentModeComplete()
        }
    }

    /**
     * Opens Google Pay for the amount (in dollars); the answer comes back to the activity with
     * request code 999. In Canada Google Pay needs Android 7.0: older devices get the host's
     * "Google Pay disabled" dialog instead.
     */
    fun requestPayment(amount: Double, paymentRequestData: String?, isTrainingMode: Boolean) {
        val activity = context as? Activity ?: return
        if (Locale.CANADA.country == cache.countryCode && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            paymentResultListener?.showGooglePayDisabledDialog()
            return
        }
        val environment = if (isTrainingMode) WalletConstants.ENVIRONMENT_TEST else WalletConstants.ENVIRONMENT_PRODUCTION
        val client = Wallet.getPaymentsClient(activity, Wallet.WalletOptions.Builder().setEnvironment(environment).build())
        val request = GPayUtils.getPaymentDataRequest(String.format(Locale.US, "%.2f", amount), paymentRequestData.orEmpty())
        AutoResolveHelper.resolveTask(client.loadPaymentData(PaymentDataRequest.fromJson(request.toString())), activity, 999)
    }

    /**
     * Keeps the token of the Google Pay answer as the payment source of the order; no token
     * leaves none.
     */
    fun handlePaymentData(data: Intent?) {
        val paymentData = data?.let { PaymentData.getFromIntent(it) }
        cache.setSource(paymentData?.let { GPayUtils.handleGPayPaymentData(it) }?.takeIf { it.isNotEmpty() })
    }

    fun onGpayResult(data: Intent?) = handlePaymentData(data)

    fun handleActivityResult(data: Intent?) = handlePaymentData(data)

    /**
     * From checkout: without a payment card the card screen opens (result 900), else the payment
     * methods screen where the default is changed.
     */
    fun editPaymentMethod(activity: Activity, fromCheckout: Boolean, payForFuel: Boolean, card: StripeCardDetails?) {
        if (card == null) {
            val intent = Intent().setClassName(activity, ADD_CARD_SCREEN)
                .putExtra("from_checkout", fromCheckout)
                .putExtra("mix_panel_tag", "Basket Review")
            activity.startActivityForResult(intent, 900)
        } else {
            activity.startActivity(Intent().setClassName(activity, PAYMENT_METHODS_SCREEN)
                .putExtra("from_checkout", fromCheckout)
                .putExtra("is_pay_for_fuel", payForFuel))
        }
    }

    /**
     * Null details open the card screen for a new card (result 901: the wallet closes once it is
     * added). The SDK has no screen for a saved card's details.
     */
    fun openCardDetails(activity: Activity, fromCheckout: Boolean, payForFuel: Boolean, cardDetails: StripeCardDetails?) {
        if (cardDetails == null) {
            val intent = Intent().setClassName(activity, ADD_CARD_SCREEN)
                .putExtra("from_checkout", fromCheckout)
                .putExtra("is_pay_for_fuel", payForFuel)
                .putExtra("is_added_payment_from_wallet", true)
            activity.startActivityForResult(intent, 901)
        }
    }

    private suspend fun fetchPaymentMethods(activity: AppCompatActivity): GetPaymentMethodsResponse? {
        return try {
            EntryPointAccessors.fromApplication(activity, SingletonEntryPoints.Accessor::class.java)
                .getPaymentMethodsApi().getPaymentMethods()
        } catch (e: IOException) {
            null
        } catch (e: HttpException) {
            null
        } catch (e: JsonParseException) {
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun showLoader(activity: AppCompatActivity) {
        if (loaderEnabled && loader == null && !activity.isFinishing) {
            loader = ProgressDialog.show(activity, null, null, true, false)
        }
    }

    private fun hideLoader() {
        loader?.takeIf { it.isShowing }?.dismiss()
        loader = null
    }

    interface CardListListener {
        fun onGetCardListApiSuccess()

        fun onGetCardListApiFailure()
    }

    interface PaymentModeListener {
        fun onGetPaymentModeComplete()
    }

    interface GpayResponseListener {
        fun onGpayResponse()
    }

    interface PaymentResultListener {
        fun showGooglePayDisabledDialog()

        /**
         * amountAdded is in cents.
         */
        fun onReloadWalletRequestResult(isSuccess: Boolean, amountAdded: Double, cardLastFour: String?)
    }

    /**
     * An activity or a context is needed. The API client, account facade and token are the
     * self-checkout client's (not in the app): cards come through the app's payment-methods service.
     */
    class Builder {
        @JvmField
        var activity: Activity? = null
        @JvmField
        var context: Context? = null
        @JvmField
        var cardId: String? = null

        fun setActivity(activity: Activity?) = apply { this.activity = activity }

        fun setContext(context: Context?) = apply { this.context = context }

        fun setApiClient(apiClient: Any?) = this

        fun setAccountFacade(accountFacade: Any?) = this

        fun setToken(token: String?) = this

        fun setCardId(cardId: String?) = apply { this.cardId = cardId }

        fun build() = PaymentApiUtils2(this)
    }

    private companion object {
        const val ADD_CARD_SCREEN = "com.pelvitec.eleven.selfcheckout.payment.ui.AddCreditCardActivity"
        const val PAYMENT_METHODS_SCREEN = "com.pelvitec.eleven.selfcheckout.payment.ui.PaymentMethodsActivity"
    }
}
