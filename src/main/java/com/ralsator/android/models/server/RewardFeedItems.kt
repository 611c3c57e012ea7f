/*
 * Holds the feed item list that Gson reads from the my_rewards_screen key.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

data class RewardFeedItems(
    @SerializedName("my_rewards_screen")
    val feedItems: List<FeedItemSM>
)
