/*
 * Runs each SETimerTask once on its own Timer and reports when it finishes. Scheduling registers
 * the scheduler as the task's listener and records the task-to-timer pair in map. Every listener
 * callback funnels into onTaskComplete, which detaches and cancels both, drops the entry, and
 * notifies the most recently supplied callback.
 */
package com.ralsator.android.secommon.util

import android.util.Log
import com.ralsator.android.secommon.util.timertask.SETimerTask
import java.util.Timer

class DataRefreshScheduler : SETimerTask.RefreshResultListener {

    private val TAG = DataRefreshScheduler::class.java.simpleName

    interface SchedulerCallback {
        fun dataRefreshComplete(task: String, success: Boolean)
    }

    private var callback: SchedulerCallback? = null

    var map: HashMap<SETimerTask, Timer> = hashMapOf()

    /**
     * Matches by taskName, so a second task with the same name is ignored while the first is still
     * in the map.
     */
    private fun isTaskPending(task: SETimerTask): Boolean {
        for((k, _) in map) {
            if(k.taskName == task.taskName) return true
        }
        return false
    }

    private fun onTaskComplete(task: SETimerTask, timeLeft: Long?) {
        // A missing time left counts as true
        val success = timeLeft?.let { it <= 0 } ?: true
        task.clearListener()
        task.cancel()
        if(map.containsKey(task)) {
            map[task]?.cancel()
            map.remove(task)
        }
        callback?.dataRefreshComplete(task.taskName, success)
    }

    fun clearAllTasks() {
        for((task, timer) in map) {
            task.clearListener()
            task.cancel()
            timer.cancel()
        }
        map.clear()
    }

    override fun onRefreshFailure(timerTask: SETimerTask) {
        onTaskComplete(timerTask, null)
    }

    override fun onNetworkFailure(timerTask: SETimerTask) {
        onTaskComplete(timerTask, -1L)
    }

    override fun onRefreshSuccess(timerTask: SETimerTask, timeLeft: Long?) {
        onTaskComplete(timerTask, timeLeft)
    }

    fun scheduleTimerTask(timerTask: SETimerTask, schedulerCallback: SchedulerCallback) {
        if(isTaskPending(timerTask))
            return

        this.callback = schedulerCallback
        timerTask.setListener(this)
        val timer = Timer()
        map[timerTask] = timer
        timer?.let {
            timerTask?.timeToRefresh?.toLong()?.let { time ->
                Log.d("DataRefreshScheduler","BC - scheduleTimerTask() in: $time seconds")
                // A negative refresh time runs the task immediately; a null time leaves the timer
                // created but nothing scheduled.
                if (time < 0)
                    it.schedule(timerTask, 0)
                else
                    it.schedule(timerTask, time)
            }

        }
    }
}
