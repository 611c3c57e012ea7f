/*
 * Contract for reading, saving and checking for the cached user services model.
 */
package app.cache2

import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel

interface UserServicesCache {
    fun getUserServices():UserServicesDBModel?
    fun saveUserServices(item:UserServicesDBModel?):Boolean
    fun hasCache():Boolean
}
