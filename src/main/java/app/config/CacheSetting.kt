package app.config

import com.ralsator.android.sedatalayer.models.database.BaseDBModel

/**
 * Stored setting that is kept when the cache is cleared.
 */
class CacheSetting : BaseDBModel() {
    init {
        // Set on construction so every CacheSetting survives cache clearing.
        ignoreClearCache = true
    }

    var value: String? = null
}
