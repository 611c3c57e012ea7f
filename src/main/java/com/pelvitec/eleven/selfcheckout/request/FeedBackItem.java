/*
 * Pairs a customer feedback object with the id of its order. The two fields map to the
 * customer_feedback and order_id JSON keys and have plain getters and setters.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.pelvitec.eleven.selfcheckout.response.CustomerFeedback;
import com.google.gson.annotations.SerializedName;

public class FeedBackItem {

    @SerializedName("customer_feedback")
    private CustomerFeedback customerFeedback;

    @SerializedName("order_id")
    private String orderId;


    public CustomerFeedback getCustomerFeedback() {
        return customerFeedback;
    }

    public void setCustomerFeedback(CustomerFeedback customerFeedback) {
        this.customerFeedback = customerFeedback;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
