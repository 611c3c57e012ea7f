/*
 * Holds one applied tax as an amount and a type. The amount is a boxed Double that can be null,
 * and unboxing a null amount throws NullPointerException.
 */
package com.ralsator.android.mco.response;

public class TaxesappliedItem {

    private Double taxamount;
    private String taxtype;

    public Double getTaxamount() {
        return taxamount;
    }

    public String getTaxtype() {
        return taxtype;
    }

    @Override
    public String toString() {
        return
                "TaxesappliedItem{" +
                        ",taxamount = '" + taxamount + '\'' +
                        ",taxtype = '" + taxtype + '\'' +
                        "}";
    }
}
