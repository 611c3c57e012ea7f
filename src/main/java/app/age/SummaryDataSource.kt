package app.age

import feed.FeedResponse

/**
 * The result is nullable, so callers must handle a missing feed response.
 */
interface SummaryDataSource {
    /**
     * Fetch home feed summary data
     * @param request request parameters
     * @return the summary feed response
     */
    suspend fun fetchSummary(request: HashMap<String, Any>): FeedResponse?
}
