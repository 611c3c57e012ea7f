/*
 * Gson model for one bonus offer, usable wherever a DealCategoryItem is expected, with snake_case
 * JSON keys mapped to fields. Expiry is kept three ways: as a display label, as a raw expires
 * string and as an expires_soon flag.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;
import com.ralsator.android.models.database.DealCategoryItemsResponseSM;

public class BonusOffersItem implements DealCategoryItemsResponseSM.DealCategoryItem {

    @SerializedName("id") public String id;
    @SerializedName("title") public String title;
    @SerializedName("description") public String description;
    @SerializedName("image_thumb") public String imageThumb;
    @SerializedName("image_large") public String imageLarge;
    @SerializedName("type") public String type;
    @SerializedName("expiration_label") public String expirationLabel;
    @SerializedName("legal_text") public String legalText;
    @SerializedName("expires") public String expires;
    @SerializedName("expires_soon") public boolean expiresSoon;
}
