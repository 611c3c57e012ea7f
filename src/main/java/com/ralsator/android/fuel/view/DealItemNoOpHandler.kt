/*
 * Accepts any deal item and ignores it, for use as a deal callback that has no effect.
 */
package com.ralsator.android.fuel.view

import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

// COMPONENT: DealItemNoOpHandler
object DealItemNoOpHandler : Function1<DealsItemDBModel, Unit> {
    override fun invoke(it: DealsItemDBModel) {}
}
