package app.injection2

/**
 * The store object of the single-store query (queries.StoreQuery): location and hours have no
 * fixed shape, as in StoresQuery.Store2.
 */
data class Store(
    val location: Any?,
    val hours: Any?
)
