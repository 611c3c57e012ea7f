/*
 * One parameterless suspending call that returns a nullable MyRewardsResponse.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.MyRewardsResponse

interface MyRewardsService {

    suspend fun getMyRewards(): MyRewardsResponse?

}
