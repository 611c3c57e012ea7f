/*
 * Mutable holder for splash content with its image URL, version, expiry time and the time it was
 * received; headline and sub-headline have setters but no getters here.
 */
package com.pelvitec.eleven.selfcheckout.model;

import java.util.Date;

public class SplashDetails {
    private String headline;

    private String subHeadline;

    private String imageUrl;

    /**
     * Kept as raw text; nothing in this class parses it or compares it with receivedDate.
     */
    private String expiryTime;

    private String version;

    private Date receivedDate;

    public Date getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setSubHeadline(String subHeadline) {
        this.subHeadline = subHeadline;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
