/*
 * Helpers for the payment-methods screens: they map brand and method strings to icons and labels,
 * build the ordered rows of a payment-methods list from the current LiveData values in
 * PaymentMethodsViewModel, and wrap dialogs, snack bars, switches and click listeners. Amounts
 * arrive as integer cents and are turned into display strings by dividing by 100. Card expiry is
 * judged against the device clock. buildPaymentMethodsData reads only the values present when it
 * is called, so rows for data the view model has not loaded yet are left out.
 */
package com.ralsator.android.garretec.utils

import android.icu.text.NumberFormat
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import api.model.ApiResult2
import app.model.MessageType
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.garretec.model.BrainTreeCard
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.viewmodel.PaymentMethodsViewModel
import com.ralsator.android.fuel.res.BindingDrawables
import app.resources.StringIds
import java.text.DecimalFormat
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object PaymentUtils {
    private const val TAG = "PaymentUtils"

    /**
     * Keys are brand names in display case, so a lookup must match that case exactly, unlike
     * getCardBrandIcon, which lowercases first.
     */
    val BRAND_RESOURCE_MAP: HashMap<String, Int> = hashMapOf(
        "American Express" to BindingDrawables.amexIcon,
        "Visa" to BindingDrawables.visaIcon,
        "MasterCard" to BindingDrawables.masterCardBrandIcon
    )


    @JvmStatic
    fun getCardBrandIcon(cardIcon: String?): Int {
        // Input is lowercased with a fixed English locale so matching does not change with the
        // device language; null becomes an empty string and so falls to the generic card icon.
        return when (cardIcon?.lowercase(Locale.ENGLISH) ?: "") {
            "visa" -> BindingDrawables.visaIcon
            "mastercard" -> BindingDrawables.mastercardIcon
            "american express" -> BindingDrawables.amexIcon
            "diners club" -> BindingDrawables.dinersClubIcon
            "discover" -> BindingDrawables.discoverIcon
            "jcb" -> BindingDrawables.jcbIcon
            "unionpay" -> BindingDrawables.unionPayIcon
            "venmo", "Venmo" -> BindingDrawables.venmoIcon
            "digitalwallet", "wallet", "7-Eleven Wallet" -> BindingDrawables.walletIcon
            "paypal" -> BindingDrawables.paypalIcon
            "PayPal" -> BindingDrawables.paypalIcon
            "Paypal" -> BindingDrawables.paypalIcon
            "GPay" -> BindingDrawables.googlePayIcon
            "Google Pay" -> BindingDrawables.googlePayIcon
            "google pay" -> BindingDrawables.googlePayIcon
            "pay" -> BindingDrawables.googlePayIcon
            "gpay" -> BindingDrawables.googlePayIcon
            else -> BindingDrawables.genericCardIcon
        }
    }

    @JvmStatic
    fun getPaymentMethodLabel(paymentMethod: String?, cardLast4: String? = null): String {
        // The input is lowercased before it is compared with the SEPaymentMethod values; anything
        // unmatched gives an empty label.
        val paymentMethodLabel =
            when (paymentMethod?.lowercase(Locale.ENGLISH) ?: "") {
                SEPaymentMethod.WALLET.paymentMethod -> "Northwind Wallet"
                SEPaymentMethod.GPAY.paymentMethod -> "Google Pay"
                SEPaymentMethod.PAYPAL.paymentMethod -> "PayPal"
                SEPaymentMethod.VENMO.paymentMethod -> "Venmo"
                // Cards show masked dots plus the last four digits, or the dots alone when
                // cardLast4 is null.
                SEPaymentMethod.CARD.paymentMethod -> "•••• ${cardLast4 ?: ""}"
                else -> {
                    ""
                }
            }
        return paymentMethodLabel
    }

    private fun isWalletDefaultCard(
        walletCardDetailsLive: LiveData<out WalletCardDetails?>,
        defaultPaymentMethodLive: LiveData<out DefaultPaymentMethod?>
    ): Boolean {
        // With no default payment method the wallet card is never treated as the default;
        // otherwise the wallet card id must equal the default's paymentMethodId.
        return if (defaultPaymentMethodLive.value != null) {
            walletCardDetailsLive.value?.id == defaultPaymentMethodLive.value?.paymentMethodId
        } else {
            false
        }
    }

    fun showStyleableDialog(
        fragmentActivity: FragmentActivity,
        title: String,
        message: String,
        positiveText: String,
        negativeButtonText: String? = null,
        neutralButtonText: String? = null,
        showNegativeButton: Boolean? = true,
        hasRoundedCorners: Boolean? = true,
    ) {
        // The message is wrapped in a SpannableString, and a null showNegativeButton counts as
        // false because of the == true check.
        AlertDialogManager().showStyleableDialog(
            fragmentActivity,
            title,
            SpannableString(message),
            null,
            false,
            positiveText,
            null,
            negativeButtonText,
            null,
            neutralButtonText,
            null,
            showNegativeButton == true
        )
    }

    /**
     * Suspends until the Play Services task completes; a failure resumes with the task's
     * exception, or with a RuntimeException when the task carries none.
     */
    suspend fun <T> com.google.android.gms.tasks.Task<T>.await(): T =
        suspendCoroutine { cont ->
            addOnCompleteListener { task ->
                if (task.isSuccessful) cont.resume(task.result)
                else cont.resumeWithException(
                    task.exception ?: RuntimeException("Unknown task exception")
                )
            }
        }

    fun buildPaymentMethodsData(
        showGooglePay: Boolean,
        paymentMethodsViewModel: PaymentMethodsViewModel
    ): MutableList<PaymentMethodsSM> {
        // Rows are appended in a fixed order: header, Google Pay, wallet, Stripe cards, PayPal and
        // Venmo entries, then the add-card row, which is always added last.
        val state = mutableListOf<PaymentMethodsSM>()
        val hasAnyPaymentMethod = paymentMethodsViewModel.hasAnyPaymentMethod()

        if (hasAnyPaymentMethod) {
            state += PaymentMethodsSM.Header()
        }

        if (showGooglePay) {
            // Google Pay is marked default when there are no saved methods or when the default's
            // payment mode is "pay".
            val isGooglePayDefault =
                (paymentMethodsViewModel.hasNoPaymentMethods() ||
                        paymentMethodsViewModel.defaultPaymentMethod.value?.paymentMode == "pay")
            state += PaymentMethodsSM.Gpay(showGooglePay, isGooglePayDefault)
        }

        paymentMethodsViewModel.walletCard.value?.let { card ->
            val default = isWalletDefaultCard(
                paymentMethodsViewModel.walletCard,
                paymentMethodsViewModel.defaultPaymentMethod
            )
            state += PaymentMethodsSM.WalletCard(card, default)
        }

        paymentMethodsViewModel.stripeCards.value?.forEach { card ->
            val default = isDefaultStripeCard(
                card,
                paymentMethodsViewModel.defaultPaymentMethod.value
            )
            state += PaymentMethodsSM.StripCard(card, default)
        }

        // Only the "paypal" and "venmo" modes produce rows; entries in any other mode are skipped.
        // Their default check compares the token with the default's paymentMethodId.
        paymentMethodsViewModel.brainTreeCards.value?.forEach { card ->
            when (card.paymentMode) {
                "paypal" -> {
                    val default =
                        paymentMethodsViewModel.defaultPaymentMethod.value?.paymentMethodId == card.token
                    state += PaymentMethodsSM.PaypalPM(card, default)
                }

                "venmo" -> {
                    val default =
                        paymentMethodsViewModel.defaultPaymentMethod.value?.paymentMethodId == card.token
                    state += PaymentMethodsSM.VenmoPM(card, default)
                }
            }
        }

        val isStripeAllowed =
            paymentMethodsViewModel.stripeEnabled.value == true
        val isPaypalAllowed =
            paymentMethodsViewModel.paypalEnabled.value == true
        val isVenmoAllowed = paymentMethodsViewModel.venmoEnabled.value == true
        // Adding a wallet is offered only when the wallet is enabled and no wallet card exists
        // yet, since one wallet card is shown at most.
        var isWalletAllowed =
            paymentMethodsViewModel.walletEnabled.value == true && paymentMethodsViewModel.walletCard.value == null


        state += PaymentMethodsSM.AddCard(
            stripeCardEnabled = isStripeAllowed,
            paypalEnabled = isPaypalAllowed,
            venmoEnabled = isVenmoAllowed,
            walletEnabled = isWalletAllowed,
            hasSavedPaymentMethod = hasAnyPaymentMethod,
        )

        return state
    }

    fun SwitchCompat.checkedChangeListener(
        on: () -> Unit,
        off: () -> Unit
    ) {
        setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to changes made by the user, not programmatic ones
            if (buttonView.isPressed) {
                if (isChecked)
                    on()
                else
                    off()
            }
        }
    }

    /**
     * A failed ApiResult2 throws IllegalStateException carrying its error text and emits nothing;
     * every other value is emitted unchanged.
     */
    suspend fun <T> emitResponse(g: FlowCollector<T>, data: T) {
        if (data is ApiResult2 && !data.isSuccess())
            error("${data.error()}")
        g.emit(data)
    }

    fun getFormattedCardExpMonthYear(expMonth: Int, expYear: Int): String {
        // The year is reduced modulo 2000 and the month is not padded, so month 3 of 2027 gives
        // "3/27".
        return "$expMonth/${expYear % 2000}"
    }

    // The "pay" provider is reported as "stripe"
    fun getPaymentProvider(paymentProvider: String?) =
        if (paymentProvider == "pay") "stripe" else paymentProvider

    /**
     * Expects "MM/yy" text; "05/27" parses as May 2027. A card stays valid through its expiry
     * month, and any parse failure leaves the result true, so unreadable input counts as expired.
     */
    fun isCardExpired(cardExpiryMonthYear: String): Boolean {
        val formatter =
            DateTimeFormatter.ofPattern("MM/yy").withLocale(Locale.ENGLISH)
        var isExpired = true
        try {
            val yearMonth =
                YearMonth.parse(cardExpiryMonthYear, formatter)
            val today = LocalDateTime.now()
            if (today.year < yearMonth.year ||
                today.year == yearMonth.year && today.monthValue <= yearMonth.monthValue
            ) {
                isExpired = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return isExpired
    }

    fun isDefaultStripeCard(
        stripeCard: StripeCard,
        defaultPaymentMethod: DefaultPaymentMethod?
    ): Boolean =
        stripeCard.cardId == defaultPaymentMethod?.paymentMethodId

    fun launchMaxCardLimitAlerDialog(cardLimit: Int, activity: FragmentActivity?) {
        val context = activity ?: return
        AlertDialogManager().showStyleableDialog(
            context,
            context.getString(StringIds.maxCardLimitTitle, cardLimit),
            SpannableString(context.getString(StringIds.maxCardLimitMessage)),
            null,
            false,
            context.getString(StringIds.positiveButton),
            {},
            null,
            null,
            null,
            null,
            true
        )
    }

    fun launchMaxPayPalLimitAlertDialog(
        cardLimit: Int,
        activity: FragmentActivity?
    ) {
        val context = activity ?: return
        AlertDialogManager().showStyleableDialog(
            context,
            context.getString(StringIds.maxPayPalLimitTitle, cardLimit),
            SpannableString(context.getString(StringIds.maxPayPalLimitMessage)),
            null,
            false,
            context.getString(StringIds.positiveButton),
            {},
            null,
            null,
            null,
            null,
            true
        )
    }

    // API 33 added the typed getParcelable overload
    inline fun <reified T : Any> Bundle.parcelable(key: String): T? = when {
        // On older releases the untyped value is cast with as?, so a stored object of another type
        // yields null instead of throwing.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable<Parcelable>(key) as? T
    }

    /**
     * Removes every dollar sign and then trims, so " $12 " becomes "12".
     */
    fun replaceCharacters(chain: String) = chain
        .replace("$", "")
        .trim()


    fun <T : View> T.setOnDebouncedClickListener(listener: ((View?) -> Unit)?) {
        this.setOnClickListener(object : View.OnClickListener {
            // Both fields live in the one anonymous listener, so the debounce state belongs to
            // this view only.
            var lastClick: Long = 0
            val intervalMilliseconds: Int = 500

            override fun onClick(v: View?) {
                val lastClickTemp = lastClick
                // The timestamp is updated even for ignored clicks. With taps at 1000, 1300 and
                // 1700 ms, only the first fires, because each gap is measured from the previous
                // tap.
                lastClick = SystemClock.elapsedRealtime();
                if (lastClick - lastClickTemp > intervalMilliseconds) {
                    listener?.invoke(v)
                }
            }
        })
    }

    /**
     * True only in the card's exact expiry month and year by the device clock.
     */
    fun showCardAboutToExpError(month: Int, year: Int): Boolean {
        val today = LocalDateTime.now()
        return year == today.year && month == today.monthValue
    }

    fun showDefaultUpdatedSnackBar(activity: FragmentActivity) {
        // Always reports success; isInternetError is passed as false.
        activity.apply {
            showSnackBar(
                activity = this,
                message = getString(StringIds.defaultPaymentUpdated),
                false
            )
        }
    }

    fun showSnackBar(activity: FragmentActivity, message: String, isInternetError: Boolean) {
        activity.apply {
            // Every message uses the SUCCESS type; isInternetError changes nothing in it.
            SeSnackBarUtil.showSeSnackBar(
                message = message,
                activity = this,
                anchor = null,
                toastType = MessageType.SUCCESS
            )
        }
    }

    fun toDollar(i: Int): String {
        val myFormatter = DecimalFormat("#")
        // The integer division drops the cents before formatting, so 1299 gives "12".
        return myFormatter.format(i/100)
    }
    fun toIntFormat(i: Int): String {
        // The dollar sign is a literal prefix in the pattern; 1299 gives "$12".
        val myFormatter = DecimalFormat("$#")
        return myFormatter.format(i/100)
    }

    fun toWalletFormat(i: Int): String {
        // Keeps the cents by dividing as a double, so 1299 gives "$12.99" in the US currency
        // format.
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        format.maximumFractionDigits = 2
        return format.format((i.toDouble() / 100))
    }

    /**
     * Reverses the division by 100 above; values larger than Int.MAX_VALUE / 100 overflow and wrap
     * around.
     */
    fun Int.multiplyBy100() = this * 100
}
