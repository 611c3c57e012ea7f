/*
 * Copies a RequiredTermResponse's id, type and url into a database model, or returns null when the
 * response is null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.RequiredTermResponse

data class RequiredTermDBModel(
    // region members
    var id: String? = null,
    var type: String? = null,
    var url: String? = null
) {

    companion object {

        fun convert(response: RequiredTermResponse?): RequiredTermDBModel? {
            // Values are copied as they are, so a null field in the response stays null here.
            return response?.let {
                RequiredTermDBModel().apply {
                    id = it.id
                    type = it.type
                    url = it.url
                }
            }
        }
    }

    //endregion
}
