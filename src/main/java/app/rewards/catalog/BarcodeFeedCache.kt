/*
 * Contract for the barcode feed store: save, read, presence test and age test.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.BarcodeFeedDBModel

interface BarcodeFeedCache {
    fun saveBarcodeFeed(model:BarcodeFeedDBModel?): Boolean
    fun isFresh(): Boolean
    fun getCached(): BarcodeFeedDBModel?
    fun hasCache():Boolean
}
