/*
 * Lets Gson turn a stored deal JSON object into the matching DealsItemsDBModel subclass. It reads
 * the string under "mValue" inside the "type" object and compares it with the known kinds. It then
 * hands the whole object back to the context to deserialize as that class.
 */
package com.ralsator.android.models.database.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralsator.android.models.database.BonusOfferDBModel
import com.ralsator.android.models.database.ClippableCouponDBModel
import com.ralsator.android.models.database.CouponDBModel
import com.ralsator.android.models.database.DealsItemsDBModel
import com.ralsator.android.models.database.RebateDBModel

import java.lang.reflect.Type

class DealsItemsDBModelDeserializer : JsonDeserializer<DealsItemsDBModel?> {
    private val TYPE = "type"
    private val VALUE = "mValue"
    private val TYPE_BONUS = "bonus"
    private val TYPE_COUPON = "coupon"
    private val TYPE_REBATE = "rebate"
    private val TYPE_CLIPPABLE = "clippable_coupon"
    private val TYPE_VIEW_ALL = "view_all"

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DealsItemsDBModel? {
        // Throws if json is null or not an object; the "type" member must itself be an object
        // holding "mValue", or the reads below throw.
        val jsonObject = json as JsonObject
        if (jsonObject.get(TYPE) != null) {
            val type = jsonObject.get(TYPE) as JsonObject
            val value = type.get(VALUE).asString
            if (value == TYPE_BONUS) {
                return context?.deserialize<BonusOfferDBModel>(jsonObject, BonusOfferDBModel::class.java)
            }
            if (value == TYPE_COUPON) {
                return context?.deserialize<CouponDBModel>(jsonObject, CouponDBModel::class.java)
            }
            if (value == TYPE_REBATE) {
                return context?.deserialize<RebateDBModel>(jsonObject, RebateDBModel::class.java)
            }
            if (value == TYPE_CLIPPABLE) {
                return context?.deserialize<ClippableCouponDBModel>(jsonObject, ClippableCouponDBModel::class.java)
            }
            // view_all also maps to BonusOfferDBModel.
            if (value == TYPE_VIEW_ALL) {
                return context?.deserialize<BonusOfferDBModel>(jsonObject, BonusOfferDBModel::class.java)
            }

        }
        // A missing type, an unmatched value or a null context all give null.
        return null;

    }

}
