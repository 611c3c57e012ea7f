/*
 * Stores, reads, checks and clears a single FullAccountDBModel, with no key argument.
 */
package app.cache2

import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel

interface FullAccountCacheApi {
    fun save(model: FullAccountDBModel?): Boolean
    fun get(): FullAccountDBModel?
    fun clearCache(): Boolean
    fun hasCache(): Boolean
}
