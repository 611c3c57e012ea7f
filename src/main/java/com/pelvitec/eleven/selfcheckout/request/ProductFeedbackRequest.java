/*
 * Carries a feedback text and its source, set once in the constructor and exposed by no accessors.
 */
package com.pelvitec.eleven.selfcheckout.request;

public class ProductFeedbackRequest {

    private String customer_feedback;

    private String source;

    public ProductFeedbackRequest(String customer_feedback, String source) {
        this.customer_feedback = customer_feedback;
        this.source = source;
    }
}
