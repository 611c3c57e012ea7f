/*
 * Serializable Gson model of one deal entry, keyed by capitalized JSON names (Deals, Deposit, Eco,
 * Suiid). The deposit and eco-fee getters create an empty list on first call when the key was
 * absent and keep returning that same live list, so additions persist; the deals list may still be
 * null.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartWithDealsItem implements Serializable {
    @SerializedName("Deals")
    private List<DealsItem> deals;
    @SerializedName("Deposit")
    private List<DepositItem> deposit;
    @SerializedName("Eco")
    private List<EcoFeeItem> ecoFeeItemList;
    /**
     * Suiid stays 0 when the key is absent.
     */
    @SerializedName("Suiid")
    private int suiid;

    public List<DealsItem> getDeals() {
        return this.deals;
    }

    public List<DepositItem> getDepositList() {
        if (deposit == null) {
            this.deposit = new ArrayList<>();
        }
        return this.deposit;
    }

    public List<EcoFeeItem> getEcoFeeList() {
        if (ecoFeeItemList == null) {
            this.ecoFeeItemList = new ArrayList<>();
        }
        return this.ecoFeeItemList;
    }

    public int getSuiid() {
        return this.suiid;
    }

    public void setDeals(List<DealsItem> deals) {
        this.deals = deals;
    }

    public void setSuiid(int suiid) {
        this.suiid = suiid;
    }
}
