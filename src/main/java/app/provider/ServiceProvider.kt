/*
 * Creates the analytics helpers on demand. Each call returns a new instance, so a caller that
 * needs one shared instance must keep it itself.
 */
package app.provider

import analytics.DealsTrackingManager
import analytics.RewardsAnalyticsManager
import android.content.Context

/**
 * Provider class responsible to provide [RewardsAnalyticsManager] and [DealsTrackingManager] instances
 */
class ServiceProvider {

    fun provideUpService(context: Context): RewardsAnalyticsManager {
        return RewardsAnalyticsManager(context = context)
    }

    fun provideUpHelper(): DealsTrackingManager {
        return DealsTrackingManager()
    }
}
