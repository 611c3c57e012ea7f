/*
 * Wraps a single PromosV2 object; toString puts its text in quotes and shows 'null' when it is
 * absent.
 */
package com.pelvitec.eleven.selfcheckout.response;

public class PromoDetails {
    private PromosV2 promosV2;

    public PromosV2 getPromosV2() {
        return promosV2;
    }

    @Override
    public String toString() {
        return "PromoDetails{" +
                "promosV2 = '" + promosV2 + '\'' +
                "}";
    }

}
