/*
 * Contract for saving, reading and checking for the cached account model.
 */
package app.cache2

import com.ralsator.android.sedatalayer.models.database.AccountDBModel

interface AccountCacheApi {
    fun getAccount():AccountDBModel?
    fun saveAccount(item:AccountDBModel?):Boolean
    fun hasCache():Boolean
}
