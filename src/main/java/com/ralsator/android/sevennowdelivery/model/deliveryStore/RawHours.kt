/*
 * Declares an empty class with no properties, constructor arguments or methods.
 */
package com.ralsator.android.sevennowdelivery.model.deliveryStore

class RawHours
