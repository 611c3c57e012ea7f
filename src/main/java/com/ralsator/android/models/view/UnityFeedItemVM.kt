package com.ralsator.android.models.view

/**
 * This class holds the source data of a unity feed item.
 */
class UnityFeedItemVM {

    // The title of the reward
    var title: String? = null

    // The sub_title of the reward
    var subTitle: String? = null

    // The image url for the reward
    var imageUrl: String? = null

    // The reward_points for the reward
    var rewardPoints: Int = 0

    // The points the user has
    var userPoints: Int = 0

    //The listener that listens to tap
    var listener: UnityFeedItemListener? = null

    //The data object
    var data: Any? = null

    /**
     * Checks if the user has enough points to redeem
     */
    fun isRedeemEnabled(): Boolean = userPoints > 0 && userPoints >= rewardPoints
}
