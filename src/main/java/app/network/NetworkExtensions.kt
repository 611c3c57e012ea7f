package app.network

import okhttp3.Headers
import okhttp3.OkHttpClient
import x7.d_2

fun v7.b_2.a_2.configureClient(okHttpClient: OkHttpClient): v7.b_2.a_2 {
  i(h8.a_2(okHttpClient))
  k(i8.a_2(okHttpClient))
  return this
}

fun List<d_2>.toHeaders(): Headers {
  val headers = Headers.Builder()
  // Headers.Builder.add appends, so repeated names stay as separate entries; invalid characters
  // throw.
  forEach { pair ->
    headers.add(pair.a(), pair.b())
  }
  return headers.build()
}
