/*
 * Holds free-text customer feedback and its source, mapped to the customer_feedback and source
 * JSON keys. Unlike FeedBackItem, the feedback here is a plain string, not an object.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;

public class FeedbackCommentItem {

    @SerializedName("customer_feedback")
    private String customerFeedback;

    @SerializedName("source")
    private String source;

    public String getCustomerFeedback() {
        return customerFeedback;
    }

    public void setCustomerFeedback(String customerFeedback) {
        this.customerFeedback = customerFeedback;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
