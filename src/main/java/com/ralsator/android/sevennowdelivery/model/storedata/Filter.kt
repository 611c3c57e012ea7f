/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

class Filter
