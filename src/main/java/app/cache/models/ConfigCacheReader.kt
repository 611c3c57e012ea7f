/*
 * Declares a nullable ConfigDBModel read, a presence check and a Boolean containsConfig call.
 */
package app.cache.models

import com.ralsator.android.sevennowdelivery.model.config.ConfigDBModel

interface ConfigCacheReader {
    val configData: ConfigDBModel?
    fun hasCache():Boolean
    fun containsConfig(headersModel: ConfigDBModel): Boolean
}
