/*
 * Contract for reading, saving and checking for a cached tobacco hub model.
 */
package app.cache2

import com.ralsator.android.sedatalayer.models.database.TobaccoHubDBModel

interface TobaccoHubCache {
    fun getTobaccoHub():TobaccoHubDBModel?
    fun saveTobaccoHub(item:TobaccoHubDBModel?):Boolean
    fun hasCache():Boolean
}
