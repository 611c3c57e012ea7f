package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import com.ralsator.android.controllers.application.AppInjector;

public class RebateVerifyRequestSM extends AppInjector {

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    /**
     * Sent under "email_address", unlike the "email" key in FullAccountResponseSM.
     */
    @SerializedName("email_address")
    public String email;
}
