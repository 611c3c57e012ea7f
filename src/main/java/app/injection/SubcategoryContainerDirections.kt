/*
 * Builds navigation directions out of the subcategory container screen: one action-only route, one
 * delegated to OrderStatusDirections, and one that carries an order id in its argument bundle. The
 * argument-carrying action compares and hashes by its order id.
 */
package app.injection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ViewIds

class SubcategoryContainerDirections {
    companion object {
        fun actionToSubcategory(): NavDirections = ActionOnlyNavDirections(ViewIds.action_to_subcategory)

        fun actionToOrderStatus(orderId: String?): NavDirections = ToOrderStatusAction(orderId)

        fun actionToProductDetails(): NavDirections = OrderStatusDirections.actionToProductDetails()
    }

    class ToOrderStatusAction(val orderId: String?) : NavDirections {
        override val actionId: Int = ViewIds.senow_action_senow_subcategorycontainer_to_senow_order_status
        /**
         * A fresh Bundle is built on every read; a null orderId is stored as a null string under
         * the "orderId" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                return result
            }
        	override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ToOrderStatusAction) return false
                if (orderId != other.orderId) return false
                return true
            }
        	/**
        	 * Matches equals: actions with equal ids hash alike, and a null id hashes to 0.
        	 */
        	override fun hashCode(): Int = orderId?.hashCode() ?: 0
        
        	override fun toString(): String = "SenowActionSenowSubcategorycontainerToSenowOrderStatus(orderId=" + orderId.toString() + ")"
    }
}
