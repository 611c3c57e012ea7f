package app.network

interface RequestExecutor {
  /**
   * The response type is tied to the request's type parameter D.
   */
  fun <D: w7.v_2.a_2> execute(request: w7.f_2<D>): qv.f_2<w7.g_2<D>>
  fun dispose()
}
