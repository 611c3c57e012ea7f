/*
 * Contract for the punch card list store, which pairs operations with punch-card-named twins: two
 * reads, two age tests and two save-style calls.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.PunchCardListDBModel

interface PunchCardListCache {

    fun getCached(): PunchCardListDBModel?
    fun savePunchCardList(model: PunchCardListDBModel?):Boolean
    fun isFresh():Boolean
    fun getPunchCardCached(): PunchCardListDBModel?
    fun isPunchCardFresh():Boolean
    fun hasCache(): Boolean
    fun replacePunchCardList(model: PunchCardListDBModel?):Boolean
}
