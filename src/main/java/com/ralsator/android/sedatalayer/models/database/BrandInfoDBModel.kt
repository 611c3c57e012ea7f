/*
 * Converts a BrandInfo response into a cached model holding its title and logo, and returns null
 * when the input is null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.BrandInfo

data class BrandInfoDBModel(
        var title: String? = null,
        var logo: String? = null
) : BaseDBModel() {
    companion object {
        fun convert(info: BrandInfo?): BrandInfoDBModel? {
            var brandInfoDBModel: BrandInfoDBModel? = null
            info?.let { brandInfo ->
                brandInfoDBModel = BrandInfoDBModel().apply {
                    title = brandInfo.title
                    logo = brandInfo.logo
                }
            }
            return brandInfoDBModel
        }
    }
}
