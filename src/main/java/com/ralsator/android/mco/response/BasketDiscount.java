/*
 * Read-only holder for one basket discount: an amount, a quantity, a name, a nested Details
 * object, and the slin and source strings. Nothing here assigns the fields, so they keep whatever
 * a deserializer writes, or the Java defaults of 0 and null; toString wraps every value in single
 * quotes.
 */
package com.ralsator.android.mco.response;

public class BasketDiscount {

    private double amount;
    private Details details;
    private String name;
    private int quantity;
    private String slin;
    private String source;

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

    @Override
    public String toString() {
        return
                "BasketDiscount{" +
                        "amount = '" + amount + '\'' +
                        ",quantity = '" + quantity + '\'' +
                        ",name = '" + name + '\'' +
                        ",details = '" + details + '\'' +
                        ",slin = '" + slin + '\'' +
                        ",source = '" + source + '\'' +
                        "}";
    }
}
