/*
 * Maps an alternate navbar set response into its database model by handing each of the two nested
 * sets to its own model's convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.AlternateAppNavbarSet

data class AlternateAppNavbarSetDBModel(
    var defaultNavbarSetDBModel: DefaultNavbarSetDBModel? = null,
    var v3NavbarSet: V3NavbarSetDBModel? = null
) : BaseDBModel() {
    companion object {
        fun convert(alternateAppNavbarSet: AlternateAppNavbarSet?): AlternateAppNavbarSetDBModel? {
            // A null input yields null; any non-null input yields a model, with each nested field
            // set to whatever its converter returns.
            return alternateAppNavbarSet?.let {
                AlternateAppNavbarSetDBModel().apply {
                    defaultNavbarSetDBModel = DefaultNavbarSetDBModel.convert(it.defaultNavbarSet)
                    v3NavbarSet = V3NavbarSetDBModel.convert(it.v3NavbarSet)
                }
            }
        }
    }
}
