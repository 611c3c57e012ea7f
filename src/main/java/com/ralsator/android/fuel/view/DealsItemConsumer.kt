/*
 * Shared callback for deals items; invoke forwards each item to consumeDealsItem, which does
 * nothing with it.
 */
package com.ralsator.android.fuel.view

import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

public object DealsItemConsumer : (DealsItemDBModel) -> Unit {
  // Deals items need no handling here.
  public fun consumeDealsItem(it: DealsItemDBModel) {
  }

  public override fun invoke(p1: DealsItemDBModel): Unit = consumeDealsItem(p1)
}
