/*
 * Customer record sent to the server. The setters fill the private fields, Gson serializes them
 * under the @SerializedName keys, and the overrides hand the same values back through the parent
 * type's accessors. Code holding the parent type therefore reads exactly what was set here. Any
 * field never set stays null and is returned as null.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;

/**
 * The customer placing a cart or an order, as the self-checkout server reads it (the basket's
 * response.UserProfile, which it fills; it carries no birth date).
 */
public class UserProfile extends com.pelvitec.eleven.selfcheckout.response.UserProfile {

    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("loyalty_id")
    private String loyaltyId;
    /**
     * Kept as a String, not a boolean, so it is serialized and returned just as the caller set it.
     */
    @SerializedName("is_guest")
    private String isGuest;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public void setIsGuest(String isGuest) {
        this.isGuest = isGuest;
    }

    /**
     * Each accessor returns its field unchanged, with no trimming or default value.
     */
    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String birthDate() {
        return null;
    }

    @Override
    public String email() {
        return email;
    }

    /**
     * id() and customerId() both read the one customerId field, so a single setCustomerId call
     * changes both answers.
     */
    @Override
    public String id() {
        return customerId;
    }

    @Override
    public String customerId() {
        return customerId;
    }

    @Override
    public String isGuest() {
        return isGuest;
    }
}
