/*
 * Contract for the tobacco hub store: save, read and age test.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.TobaccoHubDBModel

interface TobaccoHubCache {

    fun saveTobaccoHub(model: TobaccoHubDBModel?):Boolean
    fun getCached():TobaccoHubDBModel?
    fun isFresh():Boolean
}
