/*
 * Declares an empty class with no fields, constructor arguments or methods.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

class PromoItem
