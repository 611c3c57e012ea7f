/*
 * Pairs a provider name with its icon image URL; unlike the response wrappers, it does not extend
 * ApiResult2.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class RebateProviderIconUrl(
        @SerializedName("image_url")
        var imageUrl: String? = null,
        @SerializedName("provider")
        var provider: String? = null
)
