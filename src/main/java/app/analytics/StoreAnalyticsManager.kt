/*
 * Pushes in-store flags to analytics as super properties, built from whichever of the two
 * arguments are non-null.
 */
package app.analytics

import android.content.Context
import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseAnalyticsManager

class StoreAnalyticsManager(context: Context) : BaseAnalyticsManager(context) {

    fun setStoreProperties(inStore: Boolean?, inStoreNumber: Int?) {
        val data = TrackingData.Builder()
            .apply {
                // A null argument adds no attribute, so it is omitted rather than stored as null.
                inStore?.let { putAttribute("in store", it) }
                inStoreNumber?.let { putAttribute("in store number", it) }
            }
            .build()
        setSuperProperties(data)
    }

    companion object
}
