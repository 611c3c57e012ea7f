/*
 * Copies the two minimum-version strings from a V3NavbarSet into a new V3NavbarSetDBModel through
 * the companion convert function.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.V3NavbarSet

data class V3NavbarSetDBModel(

        var minAndroidVersion:String? = null,
        var minIosVersion:String? = null

) : BaseDBModel() {

	companion object {
		fun convert(navbarSet: V3NavbarSet?): V3NavbarSetDBModel? {
			// A null input yields null, not an empty model.
			navbarSet ?: return null

			return V3NavbarSetDBModel().apply {
                this.minAndroidVersion = navbarSet.minAndroidVersion
                this.minIosVersion = navbarSet.minIosVersion
			}
		}
	}
}
