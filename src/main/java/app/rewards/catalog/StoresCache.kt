/*
 * Contract with a single save operation for the stores model.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.StoresDBModel

interface StoresCache {

    fun saveStores(model: StoresDBModel?):Boolean

}
