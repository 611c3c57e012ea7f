/*
 * Stores product-store data as a BaseDBModel subclass and builds it from a ProductStoreResponse.
 * The companion convert copies the response's banners, five data slots, display order, deals,
 * categories and promo banner into a fresh model, mapping dataSlot1 through dataSlot5 onto field1
 * through field5.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.google.gson.annotations.SerializedName

data class ProductStoreDBModel(

    var banners: Banners? = null,

    @SerializedName("48436")
    var field1: DataResponse? = null,
    @SerializedName("48441")
    var field2: DataResponse? = null,
    @SerializedName("48456")
    var field3: DataResponse? = null,
    @SerializedName("48483")
    var field4: DataResponse? = null,
    @SerializedName("48484")
    var field5: DataResponse? = null,

    var display_order: List<String>? = null,
    var deals: Deals? = null,
    var categories: Categories? = null,
    var promo_banner: PromoBanner? = null,

) : BaseDBModel() {
    companion object {
        fun convert(response: ProductStoreResponse?): ProductStoreDBModel? {
            response?.let {
                val model = ProductStoreDBModel()
                model.banners = it.banners
                model.field1 = it.dataSlot1
                model.field2 = it.dataSlot2
                model.field3 = it.dataSlot3
                model.field4 = it.dataSlot4
                model.field5 = it.dataSlot5
                model.display_order = it.display_order
                model.deals = it.deals
                model.categories = it.categories
                model.promo_banner = it.promo_banner
                return model
            }
            // A null response gives null rather than an empty model.
            return null
        }
    }
}
