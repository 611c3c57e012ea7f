/*
 * Carries one feedback entry (survey, star rating, comment, name, email, store and contact
 * consent) under the annotated keys, together with the inherited ApiError fields.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

public class DynamicOverlayFeedbackSM extends ApiError {

    @SerializedName("survey")
    public String survey;

    /**
     * Primitive int, so an unset rating is sent as 0.
     */
    @SerializedName("star_rating")
    public int starRating;

    @SerializedName("comment")
    public String comment;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("email")
    public String email;

    @SerializedName("store_id")
    public String storeId;

    @SerializedName("can_contact_me")
    public boolean canContactMe;
}
