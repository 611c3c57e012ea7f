/*
 * Contract for running Apollo operations as a response flow, with a dispose hook.
 */
package app.network

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow

interface RequestExecutor {
  fun <D: Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>>
  fun dispose()
}
