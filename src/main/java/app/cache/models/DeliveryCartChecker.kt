/*
 * Declares one call that takes a DeliveryCartDBModel and returns a Boolean.
 */
package app.cache.models

import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel

interface DeliveryCartChecker {
    fun containsDeliveryCart(model: DeliveryCartDBModel): Boolean
}
