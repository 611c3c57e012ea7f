package com.pelvitec.eleven.selfcheckout.utils;

import app.basket.PriceFormatter;

/**
 * Amount helpers of the self-checkout requests and responses: the server sends dollars, an order
 * is placed in cents.
 */
public final class AuthResponseChecker {

    private AuthResponseChecker() {
    }

    /** A dollar amount rounded to cents; null stays null. */
    public static Double normalizeAmount(Double amount) {
        return PriceFormatter.format(amount);
    }

    /** A dollar amount as whole cents, e.g. 3.45 gives 345; null gives 0. */
    public static int toIntAmount(Double amount) {
        return PriceFormatter.toCents(amount);
    }
}
