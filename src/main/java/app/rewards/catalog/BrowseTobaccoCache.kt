/*
 * Contract for the browse tobacco store. Unlike its siblings here, its save takes a non-null
 * model.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.BrowseTobaccoDBModel

interface BrowseTobaccoCache {

    fun saveBrowseTobacco(model: BrowseTobaccoDBModel): Boolean
    fun isFresh():Boolean
    fun getCached(): BrowseTobaccoDBModel?

}
