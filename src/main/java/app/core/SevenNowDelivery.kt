package app.core

import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants

/**
 * What the 7NOW module tells other code: the store the delivery basket belongs to (null before a
 * store is chosen).
 */
object SevenNowDelivery {
    fun getStoreId(): String? = ApplicationConstants.STORE_ID
}
