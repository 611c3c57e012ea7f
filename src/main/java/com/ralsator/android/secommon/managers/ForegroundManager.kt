package com.ralsator.android.secommon.managers

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Derives an app-wide foreground flag from activity start and stop callbacks, and announces each
 * change with an "action_app_state" intent passed to LocalBroadcastManager.
 */
class ForegroundManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        private var ourInstance: ForegroundManager? = null

        private val singletonLock: Lock = ReentrantLock()

        private val TAG = ForegroundManager::class.java.simpleName

        const val KEY_APP_STATE = "appState"
        const val KEY_APP_CURRENT_ACITIVTY_TAG = "appCurrentActiviy"

        /**
         * The outer null check skips locking once the instance exists. The inner check stops two
         * threads that both saw null from each creating an instance.
         */
        fun getInstance(): ForegroundManager? {
            if (ourInstance == null) {
                singletonLock.withLock {
                    if (ourInstance == null) {

                        ourInstance = ForegroundManager()
                    }
                }
            }
            return ourInstance
        }
    }

    var isAppInForeground: Boolean = false
        private set

    private val mNumActivities = AtomicInteger()

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Set to false on every start and to true on every pause. The delayed background check reads
     * it.
     */
    private var isPaused = true

    /**
     * Send message with app state + current activity.
     *
     * @param isForeground indicates if app is in foreground.
     */
    private fun notifyAppState(isForeground: Boolean, currentActivity: Activity?) {
        val intent = Intent("action_app_state")
        intent.putExtra(KEY_APP_STATE, isForeground)
        currentActivity?.let {
            intent.putExtra(KEY_APP_CURRENT_ACITIVTY_TAG, it.javaClass.simpleName)
        }
        LocalBroadcastManager.getInstance(currentActivity!!).sendBroadcast(intent)
    }

    override fun onActivityPaused(activity: Activity) {
        isPaused = true
    }

    /** The activity on show, while it is resumed. */
    var resumedActivity: java.lang.ref.WeakReference<Activity>? = null
        private set

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = java.lang.ref.WeakReference(activity)

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // If our app is going to the foreground from the background, notify the app.
        isPaused = false
        // Only the background-to-foreground transition notifies. Further starts while already in
        // the foreground send nothing.
        if (!isAppInForeground) {
            isAppInForeground = true
            notifyAppState(isAppInForeground, activity)

        }
        mNumActivities.incrementAndGet()
    }

    override fun onActivityStopped(activity: Activity) {

        // Remove any previous tasks pending to be run.
        mHandler.removeCallbacksAndMessages(null)

        // Check for a real transition to the background 100 ms into the future. If an
        // onActivityStarted comes in first, the app is no longer treated as stopped.
        mHandler.postDelayed({
            // Both conditions must hold. When switching from A to B, B's start raises the count to
            // 2 and clears isPaused, and A's stop lowers it to 1, so the check leaves the app in
            // the foreground.
            if (isPaused && mNumActivities.get() == 0) {
                isAppInForeground = false
                notifyAppState(isAppInForeground, activity!!)
                SELocationManager.stopLocationMonitoring()
            }
            mHandler.removeCallbacksAndMessages(null)

        }, 100)

        // The count drops right away, before the 100 ms check reads it.
        mNumActivities.decrementAndGet()
    }
}
