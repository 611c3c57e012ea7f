/*
 * A rebate offer that fits wherever a DealCategoryItem is expected, holding offer text, expiry
 * data, images, legal text and the rebate provider.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;
import com.ralsator.android.models.database.DealCategoryItemsResponseSM;

public class RebateOfferItemSM implements DealCategoryItemsResponseSM.DealCategoryItem {

    /**
     * These unannotated fields read from keys of the same names; expires stays a raw string next
     * to the expires_soon flag and the expiration_label text.
     */
    public String id;
    public String type;
    public String title;
    public String description;
    public String expires;

    @SerializedName("expires_soon")
    public boolean expiresSoon;

    @SerializedName("image_thumb")
    public String imageThumb;

    @SerializedName("image_large")
    public String imageLarge;

    @SerializedName("legal_text")
    public String legalText;

    @SerializedName("expiration_label")
    public String expirationLabel;

    /**
     * The Source as a string for Rebates.
     */
    @SerializedName("rebate_provider")
    public String rebateProvider;

}
