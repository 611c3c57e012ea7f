package app.cache2

import com.ralsator.android.sedatalayer.models.database.StoresDBModel

interface StoresCache {
    /**
     * Write-only: takes a model (null writes nothing) and returns whether the save succeeded.
     */
    fun saveStores(item:StoresDBModel?):Boolean
}
