/*
 * Picks the concrete Gson target for a deal category item from its string "type" field and lets
 * the deserialization context build that class. A "bonus", "coupon" or "rebate" value maps to
 * BonusOffersItem, CouponItem or RebateOfferItemSM; anything else yields null instead of an
 * exception.
 */
package com.ralsator.android.models.server.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralsator.android.models.database.DealCategoryItemsResponseSM.DealCategoryItem;
import com.ralsator.android.models.server.BonusOffersItem;
import com.ralsator.android.models.server.CouponsResponseSM.CouponItem;
import com.ralsator.android.models.server.RebateOfferItemSM;

import java.lang.reflect.Type;

public class DealCategoryItemResponseSMDeserializer implements JsonDeserializer<DealCategoryItem> {

    private static final String TYPE = "type";
    private static final String TYPE_BONUS = "bonus";
    private static final String TYPE_COUPON = "coupon";
    private static final String TYPE_REBATE = "rebate";

    @Override
    public DealCategoryItem deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        // The cast assumes the element is a JSON object; an array or primitive here throws
        // ClassCastException.
        JsonObject jsonObject = (JsonObject) jsonElement;

        // Retrieve the type element
        JsonElement typeElement = jsonObject.get(TYPE);

        // Fast fail if the type doesn't exist or isn't a string
        if (typeElement == null || !typeElement.isJsonPrimitive() || !typeElement.getAsJsonPrimitive().isString()) {
            return null;
        }

        // Get our desired class from the type
        String typeString = typeElement.getAsString();
        // The context's result is returned as DealCategoryItem, so each class chosen below must be
        // one.
        Class deserializationClass;
        // Matching is exact and case-sensitive: "coupon" selects CouponItem.class, while "Coupon"
        // falls to default and returns null.
        switch (typeString) {
            case TYPE_BONUS:
                deserializationClass = BonusOffersItem.class;
                break;
            case TYPE_COUPON:
                deserializationClass = CouponItem.class;
                break;
            case TYPE_REBATE:
                deserializationClass = RebateOfferItemSM.class;
                break;
            default:
                return null;
        }

        // Deserialize the object using the desired class and return it
        return context.deserialize(jsonElement, deserializationClass);
    }
}
