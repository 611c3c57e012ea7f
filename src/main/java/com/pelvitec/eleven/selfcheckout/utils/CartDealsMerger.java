/*
 * Sets each basket item's promo flag from the server's cart: an item has a deal when some cart
 * entry with the same suiid lists at least one deal. With keepExisting, an item already flagged
 * stays flagged; otherwise the flag comes from the cart alone.
 */
package com.pelvitec.eleven.selfcheckout.utils;

import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.response.CartWithDealsItem;

import java.util.List;

import lib.mobile.shared.payments.cache.DataCache2;

/** Marks the basket items that the server's cart gives a deal (matched by the product's suiid). */
public final class CartDealsMerger {

    private CartDealsMerger() {
    }

    public static void mergeDeals(List<BasketItem> basketItems, List<CartWithDealsItem> cartWithDeals, DataCache2 cache,
                                  boolean keepExisting) {
        // With either list null, every item keeps its flag as it was.
        if (basketItems == null || cartWithDeals == null) return;
        for (BasketItem item : basketItems) {
            boolean hasDeal = false;
            String suiid = item.getProductDetails() != null ? item.getProductDetails().getSuiid() : null;
            for (CartWithDealsItem deals : cartWithDeals) {
                // The cart's suiid is compared in its string form, so 123 matches a product suiid
                // of "123"; an item with no product details or suiid never matches.
                if (suiid != null && suiid.equals(String.valueOf(deals.getSuiid()))
                        && deals.getDeals() != null && !deals.getDeals().isEmpty()) {
                    hasDeal = true;
                }
            }
            // E.g. an item flagged earlier but absent from the cart stays true with keepExisting
            // and turns false without it.
            item.setHasPromo(hasDeal || (keepExisting && item.getHasPromo()));
        }
    }
}
