/*
 * A TimerTask that refreshes the barcode feed when it runs, shortly before the barcode expires. On
 * construction it reads the cached feed through a repository obtained from a Hilt entry point and
 * stores a first refresh delay. When run, it fetches the feed for the last known location on the
 * timer thread and reports the next delay, or a failure, to the listener held by SETimerTask.
 */
package com.ralsator.android.secommon.util.timertask

import android.location.Location
import android.text.TextUtils
import android.util.Log
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel
import com.ralsator.android.sedatalayer.models.database.FeedItemDataDBModel
import app.repository.BarcodeFeedRepository
import app.repository.BarcodeFeedRepositoryImpl
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BarcodeRefreshTimerTask(override val taskName: String) :
    SETimerTask(taskName) {

    companion object {

        /**
         * This many milliseconds are taken off the expiration time, so the refresh starts 30 s
         * early.
         */
        const val EXPIRED_AHEAD_TIME = 30000 // 30 seconds

        val TAG = BarcodeRefreshTimerTask::class.java.simpleName

        fun createTimerTask(taskName: String): SETimerTask {
            Log.d(TAG,"BC - createTimerTask() task name: $taskName")
            return BarcodeRefreshTimerTask(taskName)
        }
    }

    /**
     * The repository is looked up with EntryPointAccessors.fromApplication instead of being
     * injected through the constructor.
     */
    interface InjectionInterface {
        fun getBarcodeRepo(): BarcodeFeedRepositoryImpl
    }
    /**
     * Stays null when no application reference is available. loadFeedData then reports a failure.
     */
    var barcodeRepo: BarcodeFeedRepository? = null
    init {
        val app = ApplicationReferenceUtil.getApplication()
        barcodeRepo =
                app?.applicationContext?.let { EntryPointAccessors.fromApplication<InjectionInterface>(it,
                    InjectionInterface::class.java) }?.getBarcodeRepo()
        // With no cached feed, the list stays null and the first delay is 0.
        val barcodeFeedDBModel = barcodeRepo?.getCachedBarcodeFeed()
        var barcodeFeedItemDBModelList: List<BarcodeFeedItemDBModel>? = null
        if (barcodeFeedDBModel != null) {
            barcodeFeedItemDBModelList = barcodeFeedDBModel.barcodeFeedList
        }
        // Determine when to refresh
        _timeToRefresh = computeTimeToRefresh(barcodeFeedItemDBModelList)
    }

    /**
     * Uses the first item whose type equals "barcode", ignoring case, and whose data is non-null.
     * Any later items are ignored. Returns 0 when no item matches or the list is null.
     */
    private fun computeTimeToRefresh(barcodeFeedItemDBModelList: List<FeedItemDBModel>?): Long {
        var refreshTime: Long = 0
        if (barcodeFeedItemDBModelList != null) {
            for (feedItem: FeedItemDBModel in barcodeFeedItemDBModelList) {
                if ("barcode".equals(feedItem.type, true)) {
                    val feedItemData: FeedItemDataDBModel? = feedItem.data
                    if (feedItemData != null) {
                        // Time to refresh feed is 30 sec before barcode expired time. then it will have some time to refresh the feed before barcode expires.
                        refreshTime = expireTimeInMillis(feedItemData.expiration)
                        break
                    }
                }
            }
        }
        return refreshTime
    }

    /**
     * Gives milliseconds from now until 30 s before the expiration. For example, if the expiration
     * is 120000 ms away, the result is 120000 − 30000 = 90000. The result is negative when the
     * expiration is less than 30 s away or has passed. A null or empty string gives 0.
     */
    private fun expireTimeInMillis(expired: String?): Long {
        if (TextUtils.isEmpty(expired)) {
            return 0
        }
        val now: Long = System.currentTimeMillis()

        // Barcode timer task refresh Barcode Feed item 30 sec. before actual expire time.
        val expiredInMillis: Long = DateTimeUtil.convertSimpleDateFormatToMillisec(expired, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") - EXPIRED_AHEAD_TIME
        return expiredInMillis - now
    }


    /**
     * This method is responsible for calling the feeds endpoint
     * when the barcode expires.
     */
    private fun loadFeedData() {

        // With location services off, no fetch is made and the listener gets a failure.
        if (!SELocationManager.isLocationEnabled()) {
            mlistener?.onRefreshFailure(this)
            return
        }

        val location: Location = SELocationManager.getLastKnownLocation()
        // runBlocking holds the timer thread until the launched fetch finishes. So run() returns
        // only after the listener has been called, and other tasks on the same Timer wait until
        // then.
        runBlocking {
            launch {
                if (barcodeRepo != null) {
                    val response = barcodeRepo?.fetchBarcodeFeedNearby(
                        location.latitude,
                        location.longitude,
                        true
                    )
                    // A missing response, a missing model or a missing repository each lead to
                    // onRefreshFailure. onNetworkFailure is never called here.
                    if (response != null) {
                        val barcodeFeedDBModel = response.model
                        if (barcodeFeedDBModel != null) {
                            onFeedLoaded(barcodeFeedDBModel.barcodeFeedList)
                        } else {
                            mlistener?.onRefreshFailure(this@BarcodeRefreshTimerTask)
                        }
                    } else {
                        mlistener?.onRefreshFailure(this@BarcodeRefreshTimerTask)
                    }
                } else {
                    mlistener?.onRefreshFailure(this@BarcodeRefreshTimerTask)
                }
            }
        }
    }

    /**
     * On success, the new delay goes only to the listener, and it can be 0 or negative. The
     * _timeToRefresh value set in the constructor is left unchanged.
     */
    internal fun onFeedLoaded(list: List<FeedItemDBModel>?) {
        if (list != null) {
            val interval = computeTimeToRefresh(list)
            mlistener?.onRefreshSuccess(this, interval)
        } else {
            mlistener?.onRefreshFailure(this)
        }
    }

    override fun run() {
        loadFeedData()
    }
}
