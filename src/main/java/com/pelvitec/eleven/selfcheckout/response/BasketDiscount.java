/*
 * Read-only discount entry: six fields with getters and a toString but no setters, so values can
 * only be filled in reflectively, for example by a JSON mapper.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.ralsator.android.mco.response.Details;

public class BasketDiscount {
    private double amount = 0;
    private int quantity = 0;
    private String source;
    private Details details;
    private String slin;
    private String name;

    public double getAmount() {
        return amount;
    }

    public Details getDetails() {
        return details;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSlin() {
        return slin;
    }

    public String getSource() {
        return source;
    }

    /**
     * The text is built across two StringBuilders: the inner one starts at the details value and
     * is appended back into the outer one, giving a single string; with the defaults, amount
     * prints as '0.0' and quantity as '0'.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("BasketDiscount{amount = '").append(this.amount)
                .append("',quantity = '").append(this.quantity).append("',name = '")
                .append(this.name).append("',details = '").append(new StringBuilder()
                        .append(this.details).append("',slin = '").append(this.slin)
                        .append("',source = '").append(this.source).append("'}").toString())
                .toString();
    }
}
