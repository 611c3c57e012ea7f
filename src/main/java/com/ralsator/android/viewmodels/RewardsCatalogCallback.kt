package com.ralsator.android.viewmodels

import com.ralsator.android.models.database.RewardsCatalogDBModel
import com.ralsator.android.models.server.RewardsCatalogResponseSM
import common.framework.android.lib.api.callback.ApiCallback
import common.framework.android.lib.api.callback.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a catalogue request with the catalogue it answered, or an empty one when it answered
 * none.
 */
class RewardsCatalogCallback(private val continuation: Continuation<RewardsCatalogDBModel>) :
    ApiCallback<RewardsCatalogDBModel, RewardsCatalogResponseSM>() {

    override fun onCompletion(result: ApiResult<RewardsCatalogDBModel, RewardsCatalogResponseSM>) {
        continuation.resume(result.data ?: RewardsCatalogDBModel())
    }
}
