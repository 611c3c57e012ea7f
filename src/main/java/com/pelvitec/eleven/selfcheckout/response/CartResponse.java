/*
 * Serializable Gson model of a cart reply: line items, deal and promo breakdowns, the best reward,
 * fee names, totals, an error and a status detail. getDepositDealItem searches the deal entries
 * for the first deposit. getStatusDetails substitutes an empty Details when the status key was
 * absent, so callers can read a code without a null check.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.request.CartItem;

import java.io.Serializable;
import java.util.List;

public class CartResponse implements Serializable {
    @SerializedName("app_name")
    private String appName;
    @SerializedName("best_reward")
    private BestReward bestReward;
    @SerializedName("bottle_deposit_name")
    private String bottleDepositName;
    /**
     * This field has no annotation, so it binds to a JSON key spelled cartWithDeals.
     */
    private List<CartWithDealsItem> cartWithDeals;
    @SerializedName("cartWithPromoItems")
    private List<CartWithPromoItems> cartWithPromoItems;
    @SerializedName("ecology_fees_name")
    private String ecoFeesName;
    @SerializedName("engagement_offer_applied")
    private int engagementOfferApplied;
    @SerializedName("err")
    private Error error;
    /**
     * grandTotal has no annotation and binds to the grandTotal key; if the key is missing, the
     * value stays 0.
     */
    private int grandTotal;
    @SerializedName("items")
    private List<CartItem> items;
    @SerializedName("plu_offer_applied")
    private int pluOfferApplied;
    @SerializedName("reimagined_offer_applied")
    private int reimaginedOfferApplied;
    @SerializedName("details")
    private Details statusDetails;
    @SerializedName("total_deposit_amount")
    private int totalDepositAmount;

    /**
     * Non-static inner class, so each instance refers to its enclosing CartResponse; statusCode
     * stays 0 until the code key sets it.
     */
    public class Details implements Serializable {
        @SerializedName("code")
        private int statusCode;

        public int getStatusCode() {
            return statusCode;
        }
    }

    public String getAppName() {
        return appName;
    }

    public BestReward getBestReward() {
        return bestReward;
    }

    public String getBottleDepositName() {
        return bottleDepositName;
    }

    public List<CartItem> getCartItems() {
        return items;
    }

    public List<CartWithDealsItem> getCartWithDeals() {
        return cartWithDeals;
    }

    public List<CartWithPromoItems> getCartWithPromoItems() {
        return cartWithPromoItems;
    }

    /**
     * Walks the deal entries in order and returns the first deposit of the first entry whose
     * deposit list is non-empty, or null if there is none. For entries A (no deposits) and B
     * (deposits d1, d2), it returns d1. Because getDepositList replaces a null list with an empty
     * one, entries the scan passes over are left holding an empty list instead of null.
     */
    public DepositItem getDepositDealItem() {
        if (CollectionUtils.isEmpty(getCartWithDeals())) {
            return null;
        }
        for (CartWithDealsItem cartWithDealsItem : getCartWithDeals()) {
            if (!CollectionUtils.isEmpty(cartWithDealsItem.getDepositList())) {
                return cartWithDealsItem.getDepositList().get(0);
            }
        }
        return null;
    }

    public String getEcoFeesName() {
        return ecoFeesName;
    }

    public int getEngagementOfferApplied() {
        return engagementOfferApplied;
    }

    public Error getError() {
        return error;
    }

    public int getGrandTotal() {
        return grandTotal;
    }

    public int getPluOfferApplied() {
        return pluOfferApplied;
    }

    public int getReimaginedOfferApplied() {
        return reimaginedOfferApplied;
    }

    public Details getStatusDetails() {
        Details statusDetails = this.statusDetails;
        return statusDetails == null ? new Details() : statusDetails;
    }

    public int getTotalDepositAmount() {
        return totalDepositAmount;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("body{cartWithPromoItems = '")
                .append(cartWithPromoItems).append("'}").toString();
    }
}
