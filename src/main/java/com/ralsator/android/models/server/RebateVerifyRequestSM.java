/*
 * Request body with the first name, last name and email for rebate verification; the email goes
 * under email_address.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;


public class RebateVerifyRequestSM extends BaseServerModel {

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("email_address")
    public String email;
}
