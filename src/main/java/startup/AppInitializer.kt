package startup

import android.app.Application
import com.kochava.base.Tracker
import com.newrelic.agent.android.NewRelic

/**
 * Starts the SDKs the app needs before its first screen: crash and interaction monitoring, and
 * attribution, whose device id the analytics calls read. Runs once, from MainApplication.onCreate.
 */
object AppInitializer {

    private const val NEW_RELIC_APPLICATION_TOKEN = "YOUR_NEW_RELIC_APPLICATION_TOKEN"

    fun initialize(application: Application) {
        NewRelic.withApplicationToken(NEW_RELIC_APPLICATION_TOKEN)
            .withCrashReportingEnabled(true)
            .withLogLevel(2)
            .start(application)
        Tracker.configure(Tracker.Configuration(application))
    }
}
