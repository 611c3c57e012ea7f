/*
 * Holds the list of basket discounts in the field named basket; getBasketDiscount returns that
 * same list object, not a copy.
 */
package com.ralsator.android.mco.response;

import java.util.List;

public class PromosV2 {

    private List<BasketDiscount> basket;

    public List<BasketDiscount> getBasketDiscount() {
        return basket;
    }

    @Override
    public String toString() {
        return
                "PromosV2{" +
                        "basket = '" + basket + '\'' +
                        "}";
    }

}
