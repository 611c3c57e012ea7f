/*
 * Turns a MyRewardsResponse into a MyRewardsDBModel, with null in giving null out. Reward items
 * are converted as a list by MyRewardsItemDBModel.convert, and the loaded and points counts are
 * copied unchanged.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.MyRewardsResponse

data class MyRewardsDBModel(
    var memberRewards: MutableList<MyRewardsItemDBModel>? = null,
    var rewardsLoaded: Int? = null,
    var rewardsPoints: Int? = null) : BaseDBModel() {

    companion object {
        fun convert(response: MyRewardsResponse?): MyRewardsDBModel? {
            if (response != null) {
                val myRewardsDBModel = MyRewardsDBModel()
                // A null member list stays null here rather than becoming empty.
                myRewardsDBModel.memberRewards = MyRewardsItemDBModel.convert(response.memberRewards)
                myRewardsDBModel.rewardsLoaded = response.rewardsLoaded
                myRewardsDBModel.rewardsPoints = response.rewardsPoints

                return myRewardsDBModel
            } else {
                return null
            }
        }
    }
}
