/*
 * Declares an empty class with no fields, so its instances carry no data.
 */
package com.ralsator.android.sevennowdelivery.model.stores

class RawHours
