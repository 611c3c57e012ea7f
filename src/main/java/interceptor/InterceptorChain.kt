package interceptor

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow

class InterceptorChain(
    private val interceptors: List<Interceptor2>,
    private val index: Int
) : Chain {
    override fun <D : Operation.Data> proceed(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
        // Throws IllegalStateException if the last interceptor calls proceed, so the final
        // interceptor must produce its own response.
        check(index < interceptors.size)
        return interceptors[index].intercept(request, InterceptorChain(interceptors, index + 1))
    }
}
