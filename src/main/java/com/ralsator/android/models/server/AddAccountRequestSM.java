/*
 * Gson request body for creating an account. It carries credentials, profile, contact, consent,
 * referral, social login and card-linking fields. Annotated fields use snake_case keys and the
 * rest use their field names. toString masks the secret values.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import com.ralsator.android.models.server.BaseServerModel;

public class AddAccountRequestSM extends BaseServerModel {
    /**
     * Sent under referral_code even though the field is named inviteCode. In the same way,
     * phoneNumber goes out as mobile_number and facebookUserId as fb_uid.
     */
    @SerializedName("referral_code") public String inviteCode;

    public String email;

    @SerializedName("email_secondary") public String emailSecondary;

    public String password;

    @SerializedName("first_name") public String firstName;

    @SerializedName("last_name") public String lastName;

    public String country;

    @SerializedName("mobile_number") public String phoneNumber;

    @SerializedName("postal_code") public String postalCode;

    /**
     * The consent fields are Boolean wrappers rather than primitives, so each can be left null
     * instead of always carrying true or false.
     */
    @SerializedName("accepts_us_terms") public Boolean acceptsUsTerms;

    @SerializedName("accepts_ca_terms") public Boolean acceptsCaTerms;

    @SerializedName("accepts_ca_communications") public Boolean acceptsCaCommunications;

    @SerializedName("fb_uid") public String facebookUserId;

    @SerializedName("access_token") public String accessToken;

    public String provider;

    public String birthdate;

    @SerializedName("link_card") public String linkCard;

    @Override
    public String toString() {
        // password and accessToken print as *** when set and as null when not, so their values
        // never reach this output. Email and the other fields print as they are.
        return "AddAccountRequestSM{\n" +
                "   email = '" + email + '\'' + "\n" +
                "   emailSecondary = '" + emailSecondary + '\'' + "\n" +
                "   password = '" + (password == null ? null : "***") + '\'' + "\n" +
                "   facebookUserId = '" + facebookUserId + '\'' + "\n" +
                "   firstName = '" + firstName + '\'' + "\n" +
                "   lastName = '" + lastName + '\'' + "\n" +
                "   country = '" + country + '\'' + "\n" +
                "   accessToken = '" + (accessToken == null ? null : "***") + '\'' + "\n" +
                "   provider = '" + provider + '\'' + "\n" +
                "   birthdate = '" + birthdate + '\'' + "\n" +
                "   postalCode = '" + postalCode + '\'' + "\n" +
                "   inviteCode = '" + inviteCode + '\'' + "\n" +
                "   acceptsUsTerms = " + acceptsUsTerms + "\n" +
                "   acceptsCaTerms = " + acceptsCaTerms + "\n" +
                "   acceptsCaCommunications = " + acceptsCaCommunications + "\n" +
                "   linkCard = " + linkCard + "\n" +
                '}';
    }
}
