/*
 * Contract for saving, reading and checking for a cached barcode feed model.
 */
package app.cache2

import com.ralsator.android.sedatalayer.models.database.BarcodeFeedDBModel

interface BarcodeFeedCacheApi {
    fun saveBarcodeFeed(item:BarcodeFeedDBModel?):Boolean
    fun getBarcodeFeed():BarcodeFeedDBModel?
    fun hasCache():Boolean
}
