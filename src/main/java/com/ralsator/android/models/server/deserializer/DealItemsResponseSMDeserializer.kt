/*
 * Gson deserializer that reads each JSON object's type field to pick the concrete DealItems
 * subclass, then hands the same element back to the context to parse as that class. The result is
 * null when the type key is missing or holds an unlisted value, or when no context is given.
 */
package com.ralsator.android.models.server.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralsator.android.models.server.BonusOfferSM
import com.ralsator.android.models.server.ClippableCouponSM
import com.ralsator.android.models.server.CouponSM
import com.ralsator.android.models.server.DealItemsResponseSM
import com.ralsator.android.models.server.RebateSM
import java.lang.reflect.Type

class DealItemsResponseSMDeserializer : JsonDeserializer<DealItemsResponseSM.DealItems> {

    private val TYPE = "type"
    private val TYPE_BONUS = "bonus"
    private val TYPE_COUPON = "coupon"
    private val TYPE_REBATE = "rebate"
    private val TYPE_CLIPPABLE = "clippable_coupon"
    private val TYPE_VIEW_ALL = "view_all"


    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DealItemsResponseSM.DealItems? {

        // The unchecked cast throws for any element that is not a JsonObject, including null.
        val jsonObject = json as JsonObject

        var temp: DealItemsResponseSM.DealItems? = null

        // A missing type key skips every branch, so temp stays null.
        jsonObject.get(TYPE)?.let {
            it.asString?.let {
                when (it) {

                    TYPE_BONUS -> {
                        context?.apply {
                            // Passing the concrete class rather than DealItems lets the context
                            // parse the object's own fields instead of coming back to this
                            // deserializer.
                            temp  = deserialize(json, BonusOfferSM::class.java)
                        }
                    }

                    TYPE_COUPON -> {
                        context?.apply {
                            temp  = deserialize(json, CouponSM::class.java)
                        }
                    }

                    TYPE_REBATE -> {
                        context?.apply {
                            temp  = deserialize(json, RebateSM::class.java)
                        }
                    }

                    TYPE_CLIPPABLE -> {
                        context?.apply {
                            temp  = deserialize(json, ClippableCouponSM::class.java)
                        }
                    }

                    // view_all entries are parsed into the same BonusOfferSM shape as bonus
                    // entries.
                    TYPE_VIEW_ALL -> {
                        context?.apply {
                            temp  = deserialize(json, BonusOfferSM::class.java)
                        }
                    }
                }

            }

        }

        return temp

    }


}
