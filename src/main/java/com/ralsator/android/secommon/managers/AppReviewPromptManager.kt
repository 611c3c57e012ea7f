/*
 * Decides whether to show the Play in-app review dialog and shows it. It keeps two Boolean flags
 * in the secure cache: a pending prompt request, and whether the user already went through the
 * flow. The constructor creates the ReviewManager only when a context is given, then starts
 * fetching a ReviewInfo; canShowReviewFlow stays false until that fetch succeeds. Callers record a
 * request with cacheAppReviewPromptRequest, check shouldDisplayAppReviewPrompt, then call
 * displayInAppReviewFlow, which clears the request and marks the user as opted.
 */
package com.ralsator.android.secommon.managers

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import cache2.SecureObjectCache
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.PlayServicesUtil
import com.ralsator.android.sedatalayer.models.domain.PushNotificationDM
import com.google.gson.reflect.TypeToken

class AppReviewPromptManager(context: Context?, val seDataCache: SecureObjectCache) {
    private var reviewInfo: ReviewInfo? = null
    /**
     * Left uninitialized when the constructor gets a null context; prefetchReviewInfo checks
     * isInitialized, and showReviewDialog reaches it only once reviewInfo is non-null, which needs
     * a successful fetch.
     */
    lateinit var reviewManager: ReviewManager

    init {
        context?.let {
            reviewManager = ReviewManagerFactory.create(it)
        }
        reviewInfo = prefetchReviewInfo()
    }

    // Seeds both review flags with false when they are not cached yet
    private fun getAppReviewCache() {
        if (!seDataCache.doesObjectExist(HAS_APP_REVIEW_PROMPT_REQUEST_KEY)) {
            seDataCache.saveObjectToCache(HAS_APP_REVIEW_PROMPT_REQUEST_KEY, false)
        }
        if (!seDataCache.doesObjectExist(HAS_OPTED_FOR_APP_REVIEW_KEY)) {
            seDataCache.saveObjectToCache(HAS_OPTED_FOR_APP_REVIEW_KEY, false)
        }
    }

    fun cacheAppReviewPromptRequest() {
        seDataCache.saveObjectToCache(HAS_APP_REVIEW_PROMPT_REQUEST_KEY, true)
    }

    fun cacheOptedToReviewFlag() {
        getAppReviewCache()
        seDataCache.saveObjectToCache(HAS_OPTED_FOR_APP_REVIEW_KEY, true)
    }

    fun canShowReviewFlow(): Boolean {
        // If the review info is null then the flow cannot be completed
        return reviewInfo != null
    }

    fun displayInAppReviewFlow(activity: AppCompatActivity?) {
        if (activity == null) return

        getAppReviewCache()
        seDataCache.saveObjectToCache(HAS_APP_REVIEW_PROMPT_REQUEST_KEY, false)
        showReviewDialog(activity)
        // Runs after showReviewDialog because that method returns early once the opted flag is
        // true; the flag is set here even when no dialog was launched, for example when reviewInfo
        // is still null.
        cacheOptedToReviewFlag()
    }

    fun hasAlreadyOptedToReview(): Boolean {
        return seDataCache.getObjectFromCache(HAS_OPTED_FOR_APP_REVIEW_KEY, object : TypeToken<Boolean>() {}) ?: false
    }

    fun hasAppReviewPromptRequest(): Boolean {
        return seDataCache.getObjectFromCache(HAS_APP_REVIEW_PROMPT_REQUEST_KEY, object : TypeToken<Boolean>() {}) ?: false
    }

    fun isAppReviewNotification(pushNotificationResponseDM: PushNotificationDM): Boolean {
        return pushNotificationResponseDM.extraData != null && pushNotificationResponseDM.extraData?.trigger != null && pushNotificationResponseDM.extraData?.trigger == APP_REVIEW_PROMPT_TRIGGER
    }

    /**
     * Returns the field as it is at call time; the listener, run when the request completes,
     * stores the fetched ReviewInfo in the field, or null if the request failed.
     */
    fun prefetchReviewInfo(): ReviewInfo? {
        if (::reviewManager.isInitialized && PlayServicesUtil.areGooglePlayServicesProperlyInstalled(ApplicationReferenceUtil.getApplication()?.applicationContext)) {
            val request = reviewManager.requestReviewFlow()

            request.addOnCompleteListener {
                try {
                    val result = it.result
                    reviewInfo = if (it.isSuccessful) result else null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return reviewInfo
        }

        return null
    }

    fun shouldDisplayAppReviewPrompt(): Boolean {
        val hasAlreadyOptedToReview = hasAlreadyOptedToReview()
        val hasAppReviewPromptRequest = hasAppReviewPromptRequest()
        val canShowReviewFlow = canShowReviewFlow()

        // Example: a cached request of true, an opted flag of false and a fetched reviewInfo give
        // true; an opted flag of true or a missing request gives false.
        return !hasAlreadyOptedToReview && hasAppReviewPromptRequest && canShowReviewFlow
    }

    fun showReviewDialog(activity: AppCompatActivity) {
        if (!canShowReviewFlow()) return
        if (hasAlreadyOptedToReview()) return

        reviewInfo?.let {
            reviewManager.launchReviewFlow(activity, it)
        }
    }

    companion object {
        const val APP_REVIEW_PROMPT_TRIGGER = "android_review"
        const val HAS_APP_REVIEW_PROMPT_REQUEST_KEY = "hasReceivedAppReviewPromptRequest"
        const val HAS_OPTED_FOR_APP_REVIEW_KEY = "hasOptedForAppReview"
        public const val SHOW_APP_REVIEW_PROMPT_REQUEST_ACTION = "com.ralsator.android.SHOW_APP_REVIEW_PROMPT_REQUEST_ACTION"
    }
}
