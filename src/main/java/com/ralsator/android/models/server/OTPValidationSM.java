package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import com.ralsator.android.controllers.application.AppInjector;

public class OTPValidationSM extends AppInjector {
    @SerializedName("code")
    public String code;

    /**
     * No annotation, so this is sent under the key "survey".
     */
    public String survey;
}
