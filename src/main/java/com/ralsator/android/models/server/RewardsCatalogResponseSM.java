/*
 * Gson-mapped rewards catalog response: the loaded count and point total, plus a list of Reward
 * entries with text, cost, tier, legal text and image links. Error fields come from ApiError.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.List;

public class RewardsCatalogResponseSM extends ApiError {

    @SerializedName("rewards_loaded")
    public int rewardsLoaded;

    @SerializedName("rewards_points")
    public int rewardsPoints;

    /**
     * Starts as an empty list, so a response without this key yields no entries rather than null;
     * an explicit JSON null still replaces it with null.
     */
    @SerializedName("rewards_catalog")
    public List<Reward> rewardsCatalog = new ArrayList<>();


    public static class Reward {

        public String description;

        @SerializedName("currency_to_earn")
        public int currencyToEarn;

        @SerializedName("tier_id")
        public String tierId;

        @SerializedName("legal_text")
        public String legalText;

        @SerializedName("image_large")
        public String imageLarge;

        public String id;

        public String title;

        @SerializedName("image_thumb")
        public String imageThumb;

    }

}
