/*
 * Parsed interstitial feed payload built on ApiResult2. The header is left untyped, and feed
 * starts as an empty list.
 */
package com.ralsator.android.fuel.model.responses

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class InterstitialsFeedsResponse: ApiResult2() {
    @SerializedName("header")
    var header: Any = Any()

    @SerializedName("feed")
    var feed: List<Feed> = emptyList()

}
