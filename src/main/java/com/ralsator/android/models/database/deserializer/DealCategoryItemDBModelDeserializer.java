/*
 * Gson deserializer that chooses the concrete class for a deal-category item from a nested type
 * object. It reads that object's mValue string and gives the same JSON back to the context for the
 * coupon, bonus or rebate model. A missing type key or an unlisted type string yields null instead
 * of an item.
 */
package com.ralsator.android.models.database.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralsator.android.models.database.BonusOfferItemDBModel;
import com.ralsator.android.models.database.CouponsDBModel;
import com.ralsator.android.models.database.DealCategoryItemsDBModel;
import com.ralsator.android.models.database.RebateOfferItemDBModel;

import java.lang.reflect.Type;

public class DealCategoryItemDBModelDeserializer
        implements JsonDeserializer<DealCategoryItemsDBModel.DealCategoryItemDBModel> {

    private static final String VALUE = "mValue";
    private static final String TYPE = "type";
    private static final String TYPE_COUPON = "coupon";
    private static final String TYPE_BONUS = "bonus";
    private static final String TYPE_REBATE = "rebate";

    @SuppressWarnings("ConstantConditions")
    @Override
    public DealCategoryItemsDBModel.DealCategoryItemDBModel deserialize(JsonElement json, Type typeOfT,
                                                                        JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // The cast means a type key present as a non-object fails with ClassCastException rather
        // than returning null.
        JsonObject type = (JsonObject) jsonObject.get(TYPE);
        if (type == null) return null;

        String typeValue = type.get(VALUE).getAsString();
        if (typeValue == null) return null;

        // String switch matching is exact and case-sensitive, so "Coupon" falls through to the
        // null return below.
        switch (typeValue) {
            case TYPE_COUPON:
                // Delegating with the concrete class lets whatever adapter Gson has for that class
                // fill every field from the unchanged JSON, type key included.
                return context.deserialize(json, CouponsDBModel.CouponItemDBModel.class);
            case TYPE_BONUS:
                return context.deserialize(json, BonusOfferItemDBModel.class);
            case TYPE_REBATE:
                return context.deserialize(json, RebateOfferItemDBModel.class);
        }
        return null;
    }
}
