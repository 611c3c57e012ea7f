/*
 * Contract for the full account store, the only contract here with a clear operation besides save,
 * read and age test.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel

interface FullAccountCache {

    fun getCached(): FullAccountDBModel?
    fun saveFullAccount(model: FullAccountDBModel?):Boolean
    fun isFresh():Boolean
    fun clearCache():Boolean

}
