/*
 * Builds the action that opens the order status screen, carrying an order id that may be null.
 */
package app.checkout

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resourceids2.R

class OrderStatusDirections private constructor() {
    private data class SenowActionNavigateToOrderStatusFragment(
        private val orderId: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionNavigateToOrderStatus

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // When the id is null, the key is still added with a null value.
                    putString("orderId", this@SenowActionNavigateToOrderStatusFragment.orderId)
                }
            }
    }

    companion object {

        fun toOrderStatus(orderId: String?): NavDirections = SenowActionNavigateToOrderStatusFragment(
            orderId = orderId
        )
    }
}
