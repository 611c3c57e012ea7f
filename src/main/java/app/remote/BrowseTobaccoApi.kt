/*
 * Declares the suspend call fetching tobacco deals by category and subcategory.
 */
package app.remote

import com.ralsator.android.sedatalayer.models.response.BrowseTobaccoResponse

interface BrowseTobaccoApi {
    suspend fun getTobaccoDeals(category : String, subcategory : String) : BrowseTobaccoResponse
}
