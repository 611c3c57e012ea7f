package app.cache2

import com.ralsator.android.sedatalayer.models.database.StoresDBModel

interface StoresCache {
    /**
     * Write-only: takes a non-null model and returns whether the save succeeded.
     */
    fun saveStores(item:StoresDBModel):Boolean
}
