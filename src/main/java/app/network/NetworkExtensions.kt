package app.network

import okhttp3.Headers
import okhttp3.OkHttpClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine

fun ApolloClient.a_2.configureClient(okHttpClient: OkHttpClient): ApolloClient.a_2 {
  i(DefaultHttpEngine(okHttpClient))
  k(DefaultWebSocketEngine(okHttpClient))
  return this
}

fun List<HttpHeader>.toHeaders(): Headers {
  val headers = Headers.Builder()
  // Headers.Builder.add appends, so repeated names stay as separate entries; invalid characters
  // throw.
  forEach { pair ->
    headers.add(pair.a(), pair.b())
  }
  return headers.build()
}
