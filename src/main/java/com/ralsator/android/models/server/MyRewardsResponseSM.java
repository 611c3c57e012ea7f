/*
 * Lists the member's redeemed rewards together with point totals; each RedeemedReward carries
 * display text, images, legal text and expiry hints.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.List;

public class MyRewardsResponseSM extends ApiError {

    /**
     * Starts empty, so a response without member_rewards still yields an empty list.
     */
    @SerializedName("member_rewards")
    public List<RedeemedReward> redeemedRewards = new ArrayList<>();

    @SerializedName("rewards_points")
    public int rewardsPoints;

    @SerializedName("rewards_loaded")
    public int rewardsLoaded;

    /**
     * Unannotated fields such as id, title and description are read from keys of the same names;
     * expiration_label fills expiresLabel.
     */
    public static class RedeemedReward {
        public String id;
        public String title;
        public String description;
        @SerializedName("tier_label")
        public String tierLabel;
        @SerializedName("image_large")
        public String imageLarge;
        @SerializedName("image_thumb")
        public String imageThumb;

        @SerializedName("can_be_removed")
        public boolean canBeRemoved;

        @SerializedName("catalog_id")
        public String catalogId;

        @SerializedName("legal_text")
        public String legalText;

        @SerializedName("expires_soon")
        public boolean expiresSoon;

        @SerializedName("expiration_label")
        public String expiresLabel;
    }
}
