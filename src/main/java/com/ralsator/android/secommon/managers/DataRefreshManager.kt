/*
 * Keeps a named set of data refreshes, each with a listener, and drives them through a
 * DataRefreshScheduler that reports back through dataRefreshComplete. queue adds a name and
 * schedules everything queued. On success the listener is notified and the name is queued again,
 * so the refresh repeats; on failure everything is cleared and barcodeDataRefreshFailure turns
 * true. After registerForegroundManagerBroadCast, an "action_app_state" broadcast cancels
 * scheduled tasks when the app goes to the background and reschedules every queued name when it
 * returns.
 */
package com.ralsator.android.secommon.managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.DataRefreshScheduler
import com.ralsator.android.secommon.util.timertask.BarcodeRefreshTimerTask
import java.util.HashMap

object DataRefreshManager : DataRefreshScheduler.SchedulerCallback{
    val TAG: String = DataRefreshManager::class.java.simpleName
    private var scheduler : DataRefreshScheduler? = null
    /**
     * Guarded by synchronizing on the map itself; the lock is reentrant, so dataRefreshComplete
     * can clear the map while processQueue holds the lock.
     */
    private val toBeRefreshList: HashMap<String, DataRefreshListener> = hashMapOf()
    val barcodeDataRefreshFailure : ObservableBoolean = ObservableBoolean(false)
    init {
        if(scheduler == null){
            scheduler = DataRefreshScheduler()
        }
    }

    private val mBroadcastReceiver = object: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent == null || intent.extras == null){
                return
            }

            // An intent whose extras lack "appState" reads as false and so cancels tasks like a
            // background event; the queued names stay for the next foreground event.
            val isForeground = intent.getBooleanExtra("appState", false)
            if(!isForeground){
                scheduler?.clearAllTasks()
            } else{
                synchronized(toBeRefreshList){
                    val iter = toBeRefreshList.keys.toList().iterator()
                    while(iter.hasNext()){
                        val current = iter.next()
                        scheduleToRefresh(current)
                    }
                }
            }
        }
    }
    interface DataRefreshListener{
        fun onDataRefreshed()
    }

    private fun processQueue(){
        synchronized(toBeRefreshList){
            if(toBeRefreshList.size > 0){
                // Keys are copied first because scheduleToRefresh can reach clearAll and empty the
                // map during this loop.
                val iter = toBeRefreshList.keys.toList().iterator()
                while(iter.hasNext()){
                    val current = iter.next()
                    scheduleToRefresh(current)
                }
            }
        }
    }

    private fun scheduleToRefresh(refresh: String){
        // Only REFRESH_BARCODE is handled; other names stay in the map but are never scheduled.
        when(refresh){
            REFRESH_BARCODE ->{
                val task = BarcodeRefreshTimerTask.createTimerTask(REFRESH_BARCODE)
                // Stays null when there is no refresh time or no scheduler
                val scheduled = task.timeToRefresh?.toLong()?.let {
                    scheduler?.scheduleTimerTask(task, this)
                }

                if(scheduled == null) {
                    dataRefreshComplete(REFRESH_BARCODE, true)
                }

            }
        }
    }

    /** Schedules the named refresh now (a name with no refresh task does nothing). */
    fun refresh(name: String) = scheduleToRefresh(name)

    fun clearAll(){
        scheduler?.clearAllTasks()
        synchronized(toBeRefreshList){
            toBeRefreshList.clear()
        }
    }

    override fun dataRefreshComplete(taskName: String, error: Boolean) {
        // Read before clearAll, which empties the map, including this entry.
        val callback = synchronized(toBeRefreshList){ toBeRefreshList.get(taskName) }
        // Clears every queued name and task, not only taskName; on success, taskName alone is
        // queued back below.
        clearAll()
        if(!error){
            callback?.let{
                Log.d(TAG, "BC - dataRefreshComplete() calling onDataRefreshed")
                it.onDataRefreshed()
            }

            synchronized(barcodeDataRefreshFailure){
                barcodeDataRefreshFailure.set(false)
            }

            callback?.let {
                queue(taskName, it)
            }
        }
        else{
            synchronized(barcodeDataRefreshFailure){
                barcodeDataRefreshFailure.set(true)
            }
        }
    }

    fun queue(name: String, listener: DataRefreshListener){
        if(name.isEmpty()){
            return
        }

        synchronized(toBeRefreshList){
            // A duplicate name keeps its first listener and triggers no scheduling.
            if(!toBeRefreshList.containsKey(name)){
                toBeRefreshList.put(name, listener)
                processQueue()
            }
        }
    }

    fun registerForegroundManagerBroadCast(){
        val filter = IntentFilter("action_app_state")
        ApplicationReferenceUtil.getApplication()?.applicationContext?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(mBroadcastReceiver, filter)
        }
    }

}
