/*
 * Passes a request along a list of Interceptor2 steps. Each proceed call runs the step at index
 * with a new chain that points one step further on.
 */
package interceptor

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain as Chain
import kotlinx.coroutines.flow.Flow

class InterceptorChain(
    private val interceptors: List<Interceptor2>,
    private val index: Int
) : Chain {
    override fun <D : Operation.Data> proceed(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
        // The last step must not call proceed: with two steps, the chain at index 2 throws
        // IllegalStateException.
        check(index < interceptors.size)
        return interceptors[index].intercept(request, InterceptorChain(interceptors, index + 1))
    }
}
