/*
 * Builds the navigation action from the order status screen to the receipt screen.
 * actionNavigateOrderReceipt wraps an order id in ActionNavigateOrderReceipt, whose actionId and
 * arguments bundle the Navigation library uses to perform the move. The private constructor leaves
 * the companion factory as the only way to obtain directions.
 */
package app.checkout

import android.os.Bundle
import androidx.navigation.NavDirections
import app.R

internal class SENOrderStatusFragmentDirections private constructor() {

    companion object {
        fun actionNavigateOrderReceipt(orderId: String?): NavDirections {
            return ActionNavigateOrderReceipt(orderId)
        }
    }

    class ActionNavigateOrderReceipt(orderId: String?) : NavDirections {

        private val orderId: String? = orderId

        override val actionId: Int
            get() = R.id.action_navigate_order_receipt

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so changing one returned bundle does not
                // affect later reads.
                val bundle = Bundle()
                // Written under "orderId", the key OrderReceiptArgs.fromBundle requires. Because
                // the key is written even when the id is null, the receipt side sees a null id
                // rather than throwing.
                bundle.putString("orderId", this.orderId)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ActionNavigateOrderReceipt) {
                return false
            } else {
                // Only orderId is compared. actionId is the same for every instance of this class.
                return this.orderId == other.orderId
            }
        }

        override fun hashCode(): Int {
            return this.orderId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionNavigateOrderReceipt(orderId=${this.orderId})"
        }
    }
}
