/*
 * Customer profile returned inside a sign-in reply, deserialized by Gson through snake_case keys;
 * country has no SerializedName, so its field name is the key. Email, last name and the SMS
 * verified flag have getters but no setters. The nested Orders object carries the selfcheckout
 * number.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

public class Profile {

    private String country;
    @SerializedName("loyalty_id")
    private String loyaltyId;
    @SerializedName("is_sms_verified")
    private boolean isSmsVerified;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("email")
    private String email;
    @SerializedName("digital_id")
    private String digitalId;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("orders")
    private Orders orders;

    public String getCountry() {
        return country;
    }

    public String getDigitalId() {
        return digitalId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public Orders getOrders() {
        return orders;
    }

    /**
     * Mapped from is_sms_verified; reads false when the key is absent.
     */
    public boolean getSmsVerified() {
        return isSmsVerified;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDigitalId(String digitalId) {
        this.digitalId = digitalId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public void setOrders(Orders orders) {
        this.orders = orders;
    }

    @Override
    public String toString() {
        // Prints only country, loyalty id, first name and digital id; email, last name, the SMS
        // flag and orders are left out.
        return "Profile{" +
                "country = '" + country + '\'' +
                ",loyalty_id = '" + loyaltyId + '\'' +
                ",first_name = '" + firstName + '\'' +
                ",digital_id = '" + digitalId + '\'' +
                "}";
    }

    /**
     * Non-static inner class, so each instance belongs to an outer Profile.
     */
    public class Orders {
        @SerializedName("selfcheckout")
        private int selfcheckout;

        public int getSelfcheckout() {
            return selfcheckout;
        }
    }
}
