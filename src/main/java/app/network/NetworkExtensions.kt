/*
 * Routes an Apollo client's HTTP and WebSocket traffic through one shared OkHttpClient, and
 * converts Apollo header lists to OkHttp Headers.
 */
package app.network

import okhttp3.Headers
import okhttp3.OkHttpClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine

fun ApolloClient.Builder.configureClient(okHttpClient: OkHttpClient): ApolloClient.Builder {
  httpEngine(DefaultHttpEngine(okHttpClient))
  webSocketEngine(DefaultWebSocketEngine(okHttpClient))
  return this
}

/**
 * Uses add rather than set, so repeated names keep every value in list order.
 */
fun List<HttpHeader>.toHeaders(): Headers {
  val headers = Headers.Builder()
  forEach { pair ->
    headers.add(pair.name, pair.value)
  }
  return headers.build()
}
