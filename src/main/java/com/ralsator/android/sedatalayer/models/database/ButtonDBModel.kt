/*
 * Builds a ButtonDBModel from an AppNavbarSet.Button by copying the text, deeplink and id fields
 * and converting each of its states through StateDBModel.convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.AppNavbarSet

data class ButtonDBModel(
    var altText: String? = null,
    var buttonText: String? = null,
    var deeplink: String? = null,
    var id: String? = null,
    var states: List<StateDBModel>? = null
) : BaseDBModel() {

    companion object {
        fun convert(response: AppNavbarSet.Button): ButtonDBModel {
            return ButtonDBModel().apply {
                altText = response.altText
                deeplink = response.deeplink
                buttonText = response.buttonText
                id = response.id
                // When states is null, the result is null rather than empty. Null entries are
                // removed before conversion, so StateDBModel.convert never gets a null.
                states = response.states?.filterNotNull()?.map { state ->
                    StateDBModel.convert(state)
                }
            }
        }
    }
}
