package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the forgot-password call: the address the reset mail goes to.
 */
public class FeedbackRequest {

    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
