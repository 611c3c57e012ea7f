/*
 * One cart entry with quantity, product id and integer price, defaulting to zero or null.
 */
package com.ralsator.android.mco.response

class CartItem (var quantity: Int = 0, var product_id: String? = null, var price:Int = 0)
