/*
 * Builds the navigation action from checkout to the pre-order screen. It packs the phone number,
 * payment request, order total, driver tip, cart hash and Google Pay flag into a Bundle. The
 * constructor and the action class are private, so callers can get a NavDirections only through
 * toPreOrder. A new Bundle is built each time arguments is read, from the immutable constructor
 * values.
 */
package app.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resourceids2.R
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import java.io.Serializable

class CheckoutDirections private constructor() {
    /**
     * As a data class, two actions are equal when all six arguments are equal.
     */
    private data class SenowActionSenowCheckoutToSenowPreOrder(
        private val phoneNumber: String,
        private val paymentTransactionObj: PaymentTransactionRequestModel,
        private val totalPriceForOrder: Int,
        private val driverTipAmount: Int,
        private val cartHash: String,
        private val isGooglePay: Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionCheckoutToPreOrder

        override val arguments: Bundle
            get() {
                // These keys must match the names the pre-order destination reads back.
                return Bundle().apply {
                    putString("phoneNumber", this@SenowActionSenowCheckoutToSenowPreOrder.phoneNumber)
                    // The check is on the declared class rather than the instance, and Parcelable
                    // wins over Serializable. If the class is neither, the exception is thrown
                    // when arguments is read, not when the action is built.
                    if (Parcelable::class.java.isAssignableFrom(PaymentTransactionRequestModel::class.java)) {
                        putParcelable("paymentTransactionObj", this@SenowActionSenowCheckoutToSenowPreOrder.paymentTransactionObj as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(PaymentTransactionRequestModel::class.java)) {
                        putSerializable("paymentTransactionObj", this@SenowActionSenowCheckoutToSenowPreOrder.paymentTransactionObj as Serializable)
                    } else {
                        throw UnsupportedOperationException(PaymentTransactionRequestModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // Amounts are stored as given, with no unit conversion.
                    putInt("totalPriceForOrder", this@SenowActionSenowCheckoutToSenowPreOrder.totalPriceForOrder)
                    putInt("driverTipAmount", this@SenowActionSenowCheckoutToSenowPreOrder.driverTipAmount)
                    putString("cartHash", this@SenowActionSenowCheckoutToSenowPreOrder.cartHash)
                    putBoolean("isGooglePay", this@SenowActionSenowCheckoutToSenowPreOrder.isGooglePay)
                }
            }
    }

    companion object {
        fun toPreOrder(
            phoneNumber: String,
            paymentTransactionObj: PaymentTransactionRequestModel,
            totalPriceForOrder: Int,
            driverTipAmount: Int,
            cartHash: String,
            isGooglePay: Boolean
        ): NavDirections = SenowActionSenowCheckoutToSenowPreOrder(
            phoneNumber = phoneNumber,
            paymentTransactionObj = paymentTransactionObj,
            totalPriceForOrder = totalPriceForOrder,
            driverTipAmount = driverTipAmount,
            cartHash = cartHash,
            isGooglePay = isGooglePay
        )
    }
}
