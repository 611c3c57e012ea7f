/*
 * Gson fills this nullable list from the response's "feed" JSON array of feed items.
 */
package feed

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName
import com.ralsator.android.sedatalayer.models.response.FeedItemResponse

class FeedResponse(
    @SerializedName("feed")
    val feed: List<FeedItemResponse>? = null
) : ApiResult2()
