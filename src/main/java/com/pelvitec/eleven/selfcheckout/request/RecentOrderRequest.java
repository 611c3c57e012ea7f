/*
 * Request body for one page of order history; Gson writes the statuses under order_status and the
 * other two fields under their own names, limit and lastKey.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentOrderRequest {

    @SerializedName("order_status")
    private List<String> orderStatusList;
    private int limit = 30;
    private int lastKey = 0;

    public RecentOrderRequest(int limit, int lastKey, List<String> orderStatusList ) {
        this.limit = limit;
        this.lastKey = lastKey;
        this.orderStatusList = orderStatusList;

    }
}
