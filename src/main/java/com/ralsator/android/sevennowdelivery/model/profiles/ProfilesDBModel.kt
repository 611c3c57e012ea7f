/*
 * Holds profile data plus the time it was built; convert copies each field of a ProfilesResponse
 * into a fresh instance.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sevennowdelivery.model.profile.RecentAddress

data class ProfilesDBModel(
    var profile: Profile? = null,
    var recent_address: List<RecentAddress>? = null,
    var saved_address: List<SavedAddres>? = null,
    var stores: List<Store>? = null,
    var apiCompletedTimeStamp: Long = 0L
) : BaseDBModel() {
    companion object {
        /**
         * Returns null for a null response; otherwise the lists are shared by reference with the
         * response, not copied.
         */
        fun convert(response: ProfilesResponse?): ProfilesDBModel? {
            if (response == null) {
                return null
            }
            val output = ProfilesDBModel()
            output.profile = response.profile
            output.recent_address = response.recent_address
            output.saved_address = response.saved_address
            output.stores = response.stores
            // The response's own apiCompletedTimeStamp is not carried over; the conversion time in
            // epoch milliseconds is recorded instead.
            output.apiCompletedTimeStamp = System.currentTimeMillis()
            return output;
        }
    }

}
