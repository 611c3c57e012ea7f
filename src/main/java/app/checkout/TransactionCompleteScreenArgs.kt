/*
 * Rebuilds the transaction complete screen's arguments from a Bundle. Both keys must be present,
 * and a missing key throws IllegalArgumentException.
 */
package app.checkout

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the transaction complete screen
 */
data class TransactionCompleteScreenArgs(
    val orderId: String?,
    val isGooglePay: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionCompleteScreenArgs {
            // The Bundle uses this class loader for any values it must unparcel.
            bundle.classLoader = TransactionCompleteScreenArgs::class.java.classLoader
            // Only a missing key throws. A key that is present with a null value gives a null
            // orderId.
            val orderId: String? = if (bundle.containsKey("orderId")) {
                bundle.getString("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val isGooglePay: Boolean = if (bundle.containsKey("isGooglePay")) {
                // A present key is read as stored, with no fallback value.
                bundle.getBoolean("isGooglePay")
            } else {
                throw IllegalArgumentException("Required argument \"isGooglePay\" is missing and does not have an android:defaultValue")
            }
            return TransactionCompleteScreenArgs(orderId, isGooglePay)
        }
    }
}
