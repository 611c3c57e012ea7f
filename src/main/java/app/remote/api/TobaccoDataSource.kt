package app.remote.api

import app.remote.BrowseTobaccoApi

class TobaccoDataSource(private val restClient: BrowseTobaccoApi) : BrowseTobaccoService {
    /**
     * limit is a String, passed after storeID, both unchanged.
     */
    override suspend fun browseTobacco(storeID: String, limit: String) =
        restClient.getTobaccoDeals(storeID, limit)
}
