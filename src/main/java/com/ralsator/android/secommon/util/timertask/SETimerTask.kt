/*
 * Base TimerTask that holds one optional refresh listener and a refresh delay that subclasses set.
 * Results reach a caller only while its listener is set.
 */
package com.ralsator.android.secommon.util.timertask

import java.util.TimerTask

abstract class SETimerTask(open val taskName: String = "") : TimerTask() {


    var mlistener: RefreshResultListener? = null
    /**
     * Holds the delay in milliseconds. Subclasses write it, and callers read it through
     * timeToRefresh.
     */
    var _timeToRefresh:Long?=0

    val timeToRefresh: Long?
        get() {
            return _timeToRefresh
        }


    fun setListener(refreshResultListener: RefreshResultListener) {
        this.mlistener = refreshResultListener
    }

    fun clearListener(){
        this.mlistener = null
    }

    interface RefreshResultListener {
        fun onRefreshSuccess(task: SETimerTask, timeToRefresh: Long?)
        fun onRefreshFailure(task: SETimerTask)
        /**
         * Has an empty default body, so implementers need to override only the success and failure
         * callbacks.
         */
        fun onNetworkFailure(task: SETimerTask){

        }
    }
}
