package com.pelvitec.eleven.sevenwallet.response;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a wallet load: its status ("success" or "failed") and, on failure, the reason.
 */
public class FundRequestResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("error")
    private Error error;

    public String getStatus() {
        return status;
    }

    /** The failure's code, e.g. "card_expired"; null when the load went through. */
    public String getErrorCode() {
        return error == null ? null : error.error;
    }

    static class Error {
        @SerializedName("error")
        String error;
    }
}
