package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

/**
 * The promos array of a product, as a plain ArrayList of PromosItem.
 */
class Promos : ArrayList<PromosItem>()
