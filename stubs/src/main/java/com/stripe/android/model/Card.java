/* Stand-in for the Stripe Android SDK (not served by any registry): a card as Stripe
 * describes it: expiry, postal code and the checks on them. */
package com.stripe.android.model;

import java.util.Calendar;

public final class Card {

    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;
    private final String addressZip;

    private Card(String number, Integer expMonth, Integer expYear, String cvc, String addressZip) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
        this.addressZip = addressZip;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getAddressZip() {
        return addressZip;
    }

    /** True when the month is 1 to 12 and the card's last month has not passed. Two-digit years count from 2000. */
    public boolean validateExpiryDate() {
        if (expMonth == null || expYear == null || expMonth < 1 || expMonth > 12) return false;
        int year = expYear < 100 ? 2000 + expYear : expYear;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && expMonth >= thisMonth);
    }

    public static final class Builder {

        private final String number;
        private final Integer expMonth;
        private final Integer expYear;
        private final String cvc;
        private String addressZip;

        public Builder(String number, Integer expMonth, Integer expYear, String cvc) {
            this.number = number;
            this.expMonth = expMonth;
            this.expYear = expYear;
            this.cvc = cvc;
        }

        public Builder addressZip(String addressZip) {
            this.addressZip = addressZip;
            return this;
        }

        public Card build() {
            return new Card(number, expMonth, expYear, cvc, addressZip);
        }
    }
}
