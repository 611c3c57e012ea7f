package navargs

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resourceids2.R

/**
 * Directions out of the pre-order screen once the order is placed: to the order status screen.
 */
class TransactionNavDirections private constructor() {
    private data class ActionToOrderPlaced(
        private val orderId: String?,
        private val isGooglePay: Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionNavigateToOrderStatus

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("orderId", orderId)
                putBoolean("isGooglePay", isGooglePay)
            }
    }

    companion object {
        fun actionToOrderPlaced(orderId: String?, isGooglePay: Boolean): NavDirections =
            ActionToOrderPlaced(orderId, isGooglePay)
    }
}
