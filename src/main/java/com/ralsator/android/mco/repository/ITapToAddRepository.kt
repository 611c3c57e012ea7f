/*
 * Declares a suspending tap-to-add fetch by id, sid and count that returns a nullable DataResult,
 * plus a suspending read of the cached CategoryDBModel.
 */
package com.ralsator.android.mco.repository

import com.ralsator.android.mco.model.CategoryDBModel
import com.ralsator.android.mco.response.CategoryResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

interface ITapToAddRepository {

     suspend fun tapToAddData(id: String?, sid: String?, count: Int): DataResult<CategoryDBModel, CategoryResponse>?

     suspend fun getTapToAddResponseFromCache(): CategoryDBModel?
}
