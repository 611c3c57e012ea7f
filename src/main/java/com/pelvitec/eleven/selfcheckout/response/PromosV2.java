/*
 * Holds the basket list of BasketDiscount entries and returns the stored list itself, which is
 * null when nothing was set.
 */
package com.pelvitec.eleven.selfcheckout.response;

import java.util.List;

public class PromosV2 {
    private java.util.List<BasketDiscount> basket;

    public List<BasketDiscount> getBasketDiscount() {
        return basket;
    }

    @Override
    public String toString() {
        return "PromosV2{" +
                "basket = '" + basket + '\'' +
                "}";
    }
}
