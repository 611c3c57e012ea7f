package com.ralsator.android.utils

import android.util.Log

/**
 * Debug logging of the app's life cycle: which screens, view models and views are created and
 * what the push services did. Everything goes to logcat under one tag; the last screen and
 * interaction names are kept so a log line can say where the user was.
 */
class Logger private constructor() {

    /** Screen and view model logging used from Kotlin as Logger.Analytics / Logger.analytics. */
    object Analytics {
        fun log(name: String?) = Logger.log(name)

        fun logScreen(name: String?) = Logger.logScreen(name)

        fun logScreenName(name: String?) = Logger.logScreen(name)

        fun trackScreen(name: String?) = Logger.trackScreen(name)

        /** The logout managers take whether the logout is tracked as an analytics event. */
        fun createLogoutData(trackEvent: Boolean): Boolean = Logger.createLogoutRequest(trackEvent)
    }

    companion object {
        private const val TAG = "7App"

        @JvmStatic
        val instance: Analytics = Analytics

        @JvmStatic
        val analytics: Analytics = Analytics

        @JvmStatic
        var currentScreen: String? = null
            private set

        @JvmStatic
        var interactionName: String? = null
            private set

        @JvmStatic
        fun log(message: String?) {
            Log.d(TAG, message ?: "null")
        }

        @JvmStatic
        fun log(tag: String?, message: String?) {
            Log.d(TAG, "$tag: $message")
        }

        @JvmStatic
        fun logScreen(screen: String?) {
            currentScreen = screen
            log("screen $screen")
        }

        @JvmStatic
        fun logScreenView(screen: String?) = logScreen(screen)

        @JvmStatic
        fun trackScreen(screen: String?) = logScreen(screen)

        @JvmStatic
        fun trackScreenView(host: Any?, screen: Any?) {
            logScreen(screen?.toString() ?: host?.javaClass?.simpleName)
        }

        @JvmStatic
        fun setScreen(screen: String?) = logScreen(screen)

        @JvmStatic
        fun setInteractionName(name: String?) {
            interactionName = name
            log("interaction $name")
        }

        @JvmStatic
        fun logInit(name: String?) = log("init $name")

        @JvmStatic
        fun init(name: String?) = log("init $name")

        @JvmStatic
        fun logOnCreate(name: String?) = log("onCreate $name")

        @JvmStatic
        fun logInstance(name: String?) = log("instance $name")

        @JvmStatic
        fun mixpanelHelper(name: String?) = log("mixpanel $name")

        /** Trace of entry points: the name and the thread it runs on. */
        @JvmStatic
        fun trace(name: String?) = log("trace $name on ${Thread.currentThread().name} (screen $currentScreen)")

        @JvmStatic
        fun logState(loggedIn: Boolean, pushToken: String?, sdkId: String?, action: String?) {
            log("$action: loggedIn=$loggedIn pushToken=${pushToken != null} sdkId=$sdkId")
        }

        @JvmStatic
        fun logMessage(from: String?, data: Any?) = log("push message from $from: $data")

        @JvmStatic
        fun logSfmcDecision(from: String?, isSfmcMessage: Boolean, sfmcInitialized: Boolean) {
            log("push message from $from sfmc=$isSfmcMessage initialized=$sfmcInitialized")
        }

        @JvmStatic
        fun createLogoutRequest(trackEvent: Boolean): Boolean = trackEvent
    }
}
