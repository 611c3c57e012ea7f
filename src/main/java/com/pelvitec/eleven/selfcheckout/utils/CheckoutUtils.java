package com.pelvitec.eleven.selfcheckout.utils;

import com.pelvitec.eleven.selfcheckout.response.BasketDiscount;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.response.PromoDetails;

import java.util.List;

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

    private static BasketDiscount firstBasketDiscount(OrderResponse order) {
        PromoDetails promoDetails = order.getPromoDetails();
        if (promoDetails == null || promoDetails.getPromosV2() == null) return null;
        List<BasketDiscount> basket = promoDetails.getPromosV2().getBasketDiscount();
        return basket == null || basket.isEmpty() ? null : basket.get(0);
    }
}
