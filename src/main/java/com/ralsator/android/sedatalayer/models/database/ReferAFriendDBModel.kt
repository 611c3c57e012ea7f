/*
 * Converts a ReferAFriend response into a database model, copying enabled and id directly and
 * passing the menu and deals configurations to their own converters; a null response gives null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.ReferAFriend

data class ReferAFriendDBModel(

    var dealsConfiguration: DealsConfigurationDBModel? = null,
    var enabled: Boolean? = null,
    var id: Int? = null,
    var menuConfiguration: MenuConfigurationDBModel? = null,
) : BaseDBModel() {
    companion object {
        fun convert(referAFriend: ReferAFriend?): ReferAFriendDBModel? {
            return referAFriend?.let {
                ReferAFriendDBModel().apply {
                    enabled = it.enabled
                    id = it.id
                    // The nested values are passed as they are, and whatever those converters
                    // return is stored unchanged.
                    menuConfiguration = MenuConfigurationDBModel.convert(it.menuConfiguration)
                    dealsConfiguration = DealsConfigurationDBModel.convert(it.dealsConfiguration)
                }
            }
        }
    }
}
