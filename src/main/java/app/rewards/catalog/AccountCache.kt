/*
 * Contract for saving, reading back and age-checking one stored account model.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.AccountDBModel

interface AccountCache {

    fun saveAccount(model: AccountDBModel?):Boolean
    fun getCached():AccountDBModel?
    fun isFresh():Boolean

}
