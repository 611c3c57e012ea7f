/*
 * Declares a user profile as abstract accessors, each tagged with its JSON key; it holds no state,
 * so a concrete subclass must supply every value.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

public abstract class UserProfile {

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("last_name")
    public abstract String lastName();

    @SerializedName("phone_number")
    public abstract String phoneNumber();

    @SerializedName("birth_date")
    public abstract String birthDate();

    @SerializedName("email")
    public abstract String email();

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("customer_id")
    public abstract String customerId();

    /**
     * Returns the guest flag as a String, not a boolean, so callers must compare text.
     */
    @SerializedName("is_guest")
    public abstract String isGuest();
}
