/*
 * One suspending tobacco browse call by id and filter; the result is nullable.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.BrowseTobaccoResponse

interface BrowseTobaccoService {
    suspend fun browseTobacco(id: String, filter: String): BrowseTobaccoResponse?
}
