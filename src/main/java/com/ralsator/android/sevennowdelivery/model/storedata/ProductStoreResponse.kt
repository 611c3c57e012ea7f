/*
 * Holds the store's product response, which Gson fills from JSON on top of ApiResult2. Any section
 * whose key is missing from the payload stays null.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class ProductStoreResponse : ApiResult2() {
    var promo_banner: PromoBanner? = null
    var display_order: List<String>? = null
    var banners: Banners? = null
    var deals: Deals? = null
    var categories: Categories? = null

    // Sections that the response keys by numeric id
    @SerializedName("48436")
    var dataSlot1: DataResponse? = null

    /**
     * All five slots use the same DataResponse shape; only the JSON key each one reads differs.
     */
    @SerializedName("48441")
    var dataSlot2: DataResponse? = null

    @SerializedName("48456")
    var dataSlot3: DataResponse? = null

    @SerializedName("48483")
    var dataSlot4: DataResponse? = null

    @SerializedName("48484")
    var dataSlot5: DataResponse? = null
}
