/*
 * Contract for the user services store: save, read, age test and presence test.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel

interface UserServicesCache {

    fun saveUserServices(model: UserServicesDBModel?):Boolean
    fun getCached():UserServicesDBModel?
    fun isFresh():Boolean
    fun hasCache():Boolean
}
