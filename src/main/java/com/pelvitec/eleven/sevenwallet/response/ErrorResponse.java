package com.pelvitec.eleven.sevenwallet.response;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a failed wallet request: what went wrong, in words and as a code.
 */
public class ErrorResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("error")
    private String responseCode;

    public String getMessage() {
        return message;
    }

    /** The failure's code, e.g. "gift_card_not_found". */
    public String getResponseCode() {
        return responseCode;
    }
}
