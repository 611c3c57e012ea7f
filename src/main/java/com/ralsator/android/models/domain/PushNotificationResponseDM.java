/*
 * Gson-mapped push notification payload with title, body, job id and an extra-data block.
 * SerializedName maps the block's two-letter JSON keys to the readable field names.
 */
package com.ralsator.android.models.domain;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class PushNotificationResponseDM {
    public String title;
    public String body;
    @SerializedName("xd")
    public ExtraData extraData;
    /**
     * Boxed Integer, so a payload without job_id leaves this null rather than zero.
     */
    @SerializedName("job_id")
    public Integer jobId;

    public static class ExtraData {
        @SerializedName("li")
        public String loyaltyId;
        @SerializedName("ps")
        public List<HashMap<String, Integer>> pointStreakData;
        @SerializedName("rp")
        public Integer rewardsPoints;
        @SerializedName("rl")
        public Integer rewardsLoaded;
        @SerializedName("pc")
        public List<HashMap<String, Integer>> punchCardData;
        @SerializedName("tr")
        public String trigger;
        @SerializedName("dw")
        public String digitalWallet;
        @SerializedName("bc")
        public String barcode;
        @SerializedName("dl")
        public String deepLinkUrl;
    }
}
