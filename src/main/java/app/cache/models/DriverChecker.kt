/*
 * Declares one call that takes a DeliveryDriverModel and returns a Boolean.
 */
package app.cache.models

import com.ralsator.android.sevennowdelivery.model.driver.DeliveryDriverModel

interface DriverChecker {
    fun containsDriver(model: DeliveryDriverModel): Boolean
}
