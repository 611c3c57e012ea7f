package app.injection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ViewIds

class OrderStatusDirections {
    /**
     * Navigation action that passes the order id under the "orderId" argument key. A null id is
     * stored as a null string.
     */
    class NavigateToOrderStatusAction(val orderId: String?) : NavDirections {
        override val actionId: Int
            get() = ViewIds.actionNavigateToOrderStatus
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                return result
            }

    /**
     * Two actions are equal when their order ids match. hashCode uses only the id, so it stays
     * consistent with this.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavigateToOrderStatusAction) return false
      if (orderId != other.orderId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = (orderId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "SenowActionNavigateToOrderStatusFragment(orderId=" + orderId + ")"
    }
  }

    companion object Factory {
        /**
         * @return NavDirections for the default order status action.
         */
        fun defaultAction(): NavDirections {
            // This action carries no arguments.
            return ActionOnlyNavDirections(ViewIds.actionOrderStatusDefault)        }

        /**
         * @return NavDirections for [NavigateToOrderStatusAction] carrying [orderId].
         */
        fun navigateToOrderStatus(orderId: String?): NavDirections {
            return NavigateToOrderStatusAction(orderId       )        }

        /**
         * The 7NOW graph's global action to the product details screen; the product is passed
         * through ApplicationConstants.PRODUCT_ID, not as an argument.
         */
        fun actionToProductDetails(): NavDirections =
            ActionOnlyNavDirections(com.ralsator.android.R.id.action_to_product_details)
    }
}
