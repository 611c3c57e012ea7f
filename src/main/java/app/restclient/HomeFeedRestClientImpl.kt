package app.restclient

import app.api2.HomeFeedApi
import app.auth.ResponseParser
import feed.FeedResponse

class HomeFeedRestClientImpl(private val homeFeedService: HomeFeedApi) : ResponseParser(), HomeFeedRestClient {

    /**
     * The body is parsed into a FeedResponse carrying the call's status; an unreadable body gives
     * an empty feed with that status.
     */
    override suspend fun fetchSummary(request: HashMap<String, Any>): FeedResponse? {
        val response = homeFeedService.fetchHomeFeed(true, request)
        return parseResponse(FeedResponse::class.java, response, response.body())
    }
}
