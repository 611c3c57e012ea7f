/*
 * Final pipeline step that sends query requests to networkTransport and runs the returned flow on
 * the given dispatcher. It does not call the chain any further.
 */
package interceptor

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain as Chain
import com.apollographql.apollo3.network.NetworkTransport
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import com.apollographql.apollo3.api.Query

class NetworkInterceptor(
    val networkTransport : NetworkTransport,
    val subscriptionNetworkTransport : NetworkTransport,
    val dispatcher : CoroutineDispatcher
) : Interceptor2 {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: Chain
    ): Flow<ApolloResponse<D>> {
        // Only this operation type is supported; everything goes through the main transport
        if (request.operation !is Query<*>) {
            // Any other operation type, such as a mutation or subscription, throws
            // IllegalStateException before any network work starts.
            error("")
        }
        // flowOn moves the upstream execution onto dispatcher, and the collector keeps its own
        // context.
        return networkTransport.execute(request).flowOn(dispatcher)
    }
}
