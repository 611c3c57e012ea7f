package com.pelvitec.eleven.selfcheckout.utils;

import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.response.BasketDiscount;
import com.pelvitec.eleven.selfcheckout.response.BasketResponse;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.response.PromoDetails;

import java.util.List;

import lib.mobile.shared.payments.cache.DataCache2;

/** What an order's promotions let the checkout and receipt screens show. */
public final class CheckoutUtils {

    private CheckoutUtils() {
    }

    /** True when the order's first basket discount took an amount off. */
    public static boolean shouldDisplayDiscountAmount(OrderResponse order) {
        BasketDiscount discount = firstBasketDiscount(order);
        return discount != null && discount.getAmount() != 0;
    }

    /** True when the order's first basket discount says what is left in the member's vault. */
    public static boolean shouldDisplayVaultAmount(OrderResponse order) {
        BasketDiscount discount = firstBasketDiscount(order);
        return discount != null && discount.getDetails() != null && discount.getDetails().getBalance() > 0;
    }

    /** True when the basket's first basket discount takes an amount off. */
    public static boolean isDiscountApplied(BasketResponse basket) {
        BasketDiscount discount = firstBasketDiscount(basket.getPromoDetails());
        return discount != null && discount.getAmount() != 0;
    }

    /** The order's savings for the analytics: "Savings" when it saved anything, else "No Savings". */
    public static String getCartSavingsLabel(OrderResponse order, DataCache2 cache) {
        Double savings = order.getTotalSavings();
        return savings != null && savings != 0 ? "Savings" : "No Savings";
    }

    /** The basket for the analytics: how many items, of how many products. */
    public static String getCartSummaryLabel(DataCache2 cache) {
        int count = 0;
        for (BasketItem item : cache.getBasketItems()) {
            count += item.getCounter();
        }
        return count + " items, " + cache.getBasketItems().size() + " products";
    }

    private static BasketDiscount firstBasketDiscount(OrderResponse order) {
        return firstBasketDiscount(order.getPromoDetails());
    }

    private static BasketDiscount firstBasketDiscount(PromoDetails promoDetails) {
        if (promoDetails == null || promoDetails.getPromosV2() == null) return null;
        List<BasketDiscount> basket = promoDetails.getPromosV2().getBasketDiscount();
        return basket == null || basket.isEmpty() ? null : basket.get(0);
    }
}
