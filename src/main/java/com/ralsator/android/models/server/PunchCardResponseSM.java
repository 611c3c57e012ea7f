/*
 * One punch card: its text, images, legal copy and a deeplink, with progress given as punches
 * earned against punches required.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

public final class PunchCardResponseSM {
    public String id;

    public String title;
    public String description;

    /**
     * Several fields differ from their keys, e.g. active_color fills highlightTextColor and
     * app_image fills imageUrl, so trace the JSON by key.
     */
    @SerializedName("active_color")
    public String highlightTextColor;
    @SerializedName("app_image")
    public String imageUrl;
    @SerializedName("image_large")
    public String largeImageUrl;
    @SerializedName("legal_text")
    public String legalText;
    /**
     * Progress is earned over required, e.g. 3 of 10 leaves 7 to go; a missing key reads as 0.
     */
    @SerializedName("punches_earned")
    public int punchesEarned;
    @SerializedName("punches_required")
    public int punchesRequired;
    @SerializedName("expiration_label")
    public String expirationLabel;
    @SerializedName("highlight_text")
    public String highlightedText;
    @SerializedName("deeplink")
    public String deeplink;
}
