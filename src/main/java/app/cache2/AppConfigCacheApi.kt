/*
 * Contract for saving, reading and checking for the cached app config model.
 */
package app.cache2

import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel

interface AppConfigCacheApi {
    fun saveAppConfig(model:AppConfigDBModel?):Boolean
    fun getAppConfig():AppConfigDBModel?
    fun hasCache():Boolean
}
