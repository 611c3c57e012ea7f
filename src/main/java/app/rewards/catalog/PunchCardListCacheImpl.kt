/*
 * Punch card list cache in which every method funnels into one of three dao calls: save, get and
 * hasCache. The punch-card variants therefore mirror the plain ones. replacePunchCardList does the
 * same as savePunchCardList, getPunchCardCached returns what getCached returns, and
 * isPunchCardFresh gives the same answer as isFresh. Both age tests check presence before reading,
 * so an empty store answers false.
 */
package app.rewards.catalog

import app.cache2.PunchCardListCacheApi
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.PunchCardListDBModel

class PunchCardListCacheImpl(private val dao: PunchCardListCacheApi):BaseCache(), PunchCardListCache {
    override fun hasCache():Boolean
    {
        return dao.hasCache()
    }

    /**
     * Same dao.save call as savePunchCardList; no separate removal step runs first.
     */
    override fun replacePunchCardList(model: PunchCardListDBModel?): Boolean
    {
        return dao.save(model)
    }

    override fun savePunchCardList(model: PunchCardListDBModel?): Boolean
    {
        return dao.save(model)
    }

    /**
     * Not in the interface; isPunchCardFresh uses it as its presence test.
     */
    fun hasPunchCardCache():Boolean
    {
        return dao.hasCache()
    }

    override fun isFresh(): Boolean {
        return when {
            !hasCache() -> false
            else -> {
                val cache = getCached()
                isCacheValid(cache as BaseDBModel)
            }
        }
    }

    override fun isPunchCardFresh(): Boolean 
    {
        return when {
            !this.hasPunchCardCache() -> false
            else -> {
                val cache = this.getPunchCardCached()
                // The cast needs a non-null model, which the presence test is relied on to ensure.
                this.isCacheValid(cache as BaseDBModel)
            }
        }
    }

    override fun getCached(): PunchCardListDBModel? {
        return dao.get()
    }

    override fun getPunchCardCached(): PunchCardListDBModel? {
        return dao.get()
    }

}
