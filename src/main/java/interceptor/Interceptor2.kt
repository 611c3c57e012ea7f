/*
 * Single-method contract for one step of a request pipeline: given a request and the rest of the
 * chain, it produces the response flow.
 */
package interceptor

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain as Chain
import kotlinx.coroutines.flow.Flow

interface Interceptor2 {
    fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: Chain): Flow<ApolloResponse<D>>
}
