/*
 * Request body with the one-time code under the code key and a survey string under survey.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;


public class OTPValidationSM extends BaseServerModel {
    @SerializedName("code")
    public String code;

    public String survey;
}
