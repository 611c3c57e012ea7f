/*
 * Copies a navbar set response into its database model, converting each button through
 * ButtonDBModel.convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.AppNavbarSet

data class AppNavbarSetDBModel(
    var backgroundColor: String? = null,
    var buttons: List<ButtonDBModel>? = null,
    var country: String? = null
) : BaseDBModel() {

    companion object {
        fun convert(response: AppNavbarSet): AppNavbarSetDBModel {
            return AppNavbarSetDBModel().apply {
                backgroundColor = response.backgroundColor
                country = response.country
                // Null entries are removed before mapping, so a list like [b1, null, b2] becomes
                // two button models; a null list stays null.
                buttons = response.buttons?.filterNotNull()?.map { ButtonDBModel.convert(it) }
            }
        }
    }
}
