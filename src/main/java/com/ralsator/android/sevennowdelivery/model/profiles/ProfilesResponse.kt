/*
 * Carries a profile response's profile, address and store lists; every field starts null except
 * apiCompletedTimeStamp, which starts at zero.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

import api.model.ApiResult2
import com.ralsator.android.sevennowdelivery.model.profile.RecentAddress

class ProfilesResponse : ApiResult2() {
    var profile: Profile? = null
    var recent_address: List<RecentAddress>? = null
    var saved_address: List<SavedAddres>? = null
    var stores: List<Store>? = null
    var apiCompletedTimeStamp: Long? = 0L
}
