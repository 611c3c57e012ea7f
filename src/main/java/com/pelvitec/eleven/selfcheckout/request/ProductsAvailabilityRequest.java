/*
 * Availability request with a store id, two flags and a list of product items. Only items has a
 * setter, and the other three fields have no setter or constructor.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.pelvitec.eleven.selfcheckout.model.ProductAvailability;

import java.util.List;

public class ProductsAvailabilityRequest {
    private String store_id;
    private String delivery_flag;
    private String process_flag;
    private List<ProductAvailability> items;

    public void setItems(List<ProductAvailability> items) {
        this.items = items;
    }
}
