/*
 * Models one page of order history: a list of orders plus a LastEvaluatedKey marking where the
 * next page starts. A missing key means paging has finished. Each order formats its creation date
 * for display and falls back to the raw text when it cannot be parsed.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecentProductsResponse {

    private List<orders> orders;
    @SerializedName("LastEvaluatedKey")
    private LastEvaluatedKey lastEvaluatedKey;

    public List<orders> getOrders() {
        return orders;
    }

    /**
     * A null key is how the end of paging shows up; check this before calling getLatKey.
     */
    public boolean isReachedEnd() {
        return lastEvaluatedKey == null;
    }

    /**
     * Throws NullPointerException on the last page, because lastEvaluatedKey is null there.
     */
    public int getLatKey() {
        return lastEvaluatedKey.id;
    }

    public class LastEvaluatedKey {

        private int id;
    }

    public static class orders {
        private String store_id;

        public List<ProductDetails> getItems() {
            return items;
        }

        private List<ProductDetails> items;
        private String order_id;
        private String _id;
        private String created;
        private String order_type;

        /**
         * Only the leading year-month-day is read; any time part after it is ignored, and the
         * result is the abbreviated month plus a two-digit day in the default locale. Any
         * exception, including a null or malformed created value, falls through to return created
         * unchanged, possibly null.
         */
        public String getCreatedDate() {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd");
                Date fromUser = new SimpleDateFormat("yyyy-MM-dd").parse(created);
                return dateFormat.format(fromUser);
            } catch (Exception e) {
                //date parse exception
            }
            return created;
        }
    }
}
