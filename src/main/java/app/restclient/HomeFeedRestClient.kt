package app.restclient

import feed.FeedResponse

/**
 * Fetches the home screen feed for a request given as a key-value map of query parameters.
 */
interface HomeFeedRestClient {
    suspend fun fetchSummary(request: HashMap<String, Any>): FeedResponse?
}
