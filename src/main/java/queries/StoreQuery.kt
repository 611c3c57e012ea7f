package queries

import app.injection2.Store
import com.apollographql.apollo3.api.Query

/**
 * Data of the single-store query: the store, or null when the id matches none.
 */
data class StoreQuery(
    val store: Store?
) : Query.Data
