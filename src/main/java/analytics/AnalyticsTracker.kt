package analytics

import android.util.Log

/**
 * App-wide event reporter: each tracked name/value pair goes to the log.
 */
class AnalyticsTracker private constructor() {

    fun track(name: String, value: String?) {
        Log.i("AnalyticsTracker", "$name=$value")
    }

    companion object {
        private val instance = AnalyticsTracker()

        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance

        /** A screen shown, by its name. */
        @JvmStatic
        fun trackScreen(screen: String) = instance.track("Screen", screen)
    }
}
