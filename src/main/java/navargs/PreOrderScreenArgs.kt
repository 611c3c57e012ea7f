/*
 * Reads the pre-order screen's six arguments from a navigation Bundle. fromBundle requires every
 * key to be present before it reads any of them.
 */
package navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

/**
 * Arguments of the pre-order screen, under the keys the checkout's toPreOrder writes.
 */
data class PreOrderScreenArgs(
    val phoneNumber: String?,
    val paymentTransactionObj: PaymentTransactionRequestModel?,
    val totalPriceForOrder: Int,
    val driverTipAmount: Int,
    val cartHash: String?,
    val isGooglePay: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreOrderScreenArgs {
            // Set before reading so the payment model is unparcelled with this app's class loader.
            bundle.classLoader = PreOrderScreenArgs::class.java.classLoader
            // Only presence is checked, so a key stored with a null value, such as a null
            // cartHash, passes.
            for (key in listOf("phoneNumber", "paymentTransactionObj", "totalPriceForOrder", "driverTipAmount", "cartHash", "isGooglePay")) {
                if (!bundle.containsKey(key)) {
                    throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
                }
            }
            // Bundle.getInt and getBoolean return 0 or false when a key holds a value of another
            // type, so a wrongly typed number arrives here as 0, not as an error.
            return PreOrderScreenArgs(
                bundle.getString("phoneNumber"),
                bundle.getParcelable<Parcelable>("paymentTransactionObj") as PaymentTransactionRequestModel?,
                bundle.getInt("totalPriceForOrder"),
                bundle.getInt("driverTipAmount"),
                bundle.getString("cartHash"),
                bundle.getBoolean("isGooglePay")
            )
        }
    }
}
