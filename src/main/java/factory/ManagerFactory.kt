/*
 * Factory that builds manager objects and a prompt store, each by a direct constructor call. No
 * instance is kept, so every call returns a new object, and callers needing one shared manager
 * must hold on to the result. Two builders take a SecureObjectCache; passing the same cache to
 * both builds the review prompt manager and the prompt store over one cache object.
 */
package factory

import android.content.Context
import cache2.SecureObjectCache
import app.cache.generic.ModelCache
import app.cache.generic.ModelCacheContract
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.AppReviewPromptManager
import com.ralsator.android.secommon.managers.CommonAnalyticsManager
import com.ralsator.android.secommon.managers.IAlertDialogManager
import com.ralsator.android.secommon.managers.IImageCacheManager
import com.ralsator.android.secommon.managers.ImageCacheManager

class ManagerFactory {

    fun createAlertDialogManager():IAlertDialogManager {
        return AlertDialogManager()
    }

    /**
     * Context and cache are passed through unchanged, and this builder returns the concrete type
     * rather than an interface.
     */
    fun createAppReviewPromptManager(context:Context, seDataCache:SecureObjectCache):AppReviewPromptManager {
        return AppReviewPromptManager(context, seDataCache)
    }

    fun createCommonAnalyticsManager(context:Context):CommonAnalyticsManager
    {
        return CommonAnalyticsManager(context)
    }

    /**
     * Wraps the secure cache in a ModelCache and exposes it only through ModelCacheContract.
     */
    fun createPromptStore(seDataCache:SecureObjectCache): ModelCacheContract
    {
        return ModelCache(seDataCache)
    }

    fun createImageCacheManager(context: Context):IImageCacheManager
    {
        return ImageCacheManager(context)
    }

}
