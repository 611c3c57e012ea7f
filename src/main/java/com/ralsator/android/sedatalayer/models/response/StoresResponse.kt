/*
 * Holds the result of a multi-store GraphQL query for callers that expect an ApiResult2.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import app.injection2.StoresQuery
import com.apollographql.apollo3.api.ApolloResponse

/**
 * Holds only the nested StoresData type, not the query itself.
 */
class StoresResponse(
    var body: ApolloResponse<StoresQuery.StoresData>?
) :
    ApiResult2()
