/*
 * Holds the list of stores returned for a store lookup.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.pelvitec.eleven.selfcheckout.model.StoreData;

import java.util.List;

public class StoreListResponse{
    private List<StoreData> stores;

    public List<StoreData> getStores() {
        return stores;
    }
}
