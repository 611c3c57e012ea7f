/*
 * Holds the result of a single-store GraphQL query for callers that expect an ApiResult2.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import queries.StoreQuery
import com.apollographql.apollo3.api.ApolloResponse

/**
 * body stays null until the caller assigns it.
 */
class StoreResponse(
    var body: ApolloResponse<StoreQuery>?
) : ApiResult2()
