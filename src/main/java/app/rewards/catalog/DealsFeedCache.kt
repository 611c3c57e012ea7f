/*
 * Contract for the deals feed store: save, read, presence test and age test.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.DealsFeedDBModel

interface DealsFeedCache {

    fun saveDealsFeed(model:DealsFeedDBModel?):Boolean
    fun isFresh():Boolean
    fun getCached(): DealsFeedDBModel?
    fun hasCache():Boolean

}
