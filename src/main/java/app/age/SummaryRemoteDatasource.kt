package app.age

import app.restclient.HomeFeedRestClient
import feed.FeedResponse

/**
 * SummaryRemoteDatasource - Remote implementation of [SummaryDataSource]
 * Fetches the home feed summary through [HomeFeedRestClient]
 */
class SummaryRemoteDatasource(
    private val restClient: HomeFeedRestClient
) : SummaryDataSource {
    /**
     * Passes the request map straight to the client and returns its result, null included.
     */
    override suspend fun fetchSummary(request: HashMap<String, Any>): FeedResponse? {
        return restClient.fetchSummary(request)
    }
}
