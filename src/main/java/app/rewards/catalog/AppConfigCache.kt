/*
 * Contract for saving, reading and age-checking the stored app config model.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel

interface AppConfigCache {

    fun getCached(): AppConfigDBModel?
    fun saveAppConfig(model:AppConfigDBModel?):Boolean
    fun isFresh(): Boolean
}
