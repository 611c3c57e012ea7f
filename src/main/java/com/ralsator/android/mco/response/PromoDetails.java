/*
 * Wrapper that exposes the PromosV2 section of a promotion response; the getter returns null when
 * that section was never set.
 */
package com.ralsator.android.mco.response;

public class PromoDetails {

    private PromosV2 promosV2;

    public PromosV2 getPromosV2() {
        return promosV2;
    }

    @Override
    public String toString() {
        return
                "PromoDetails{" +
                        "promosV2 = '" + promosV2 + '\'' +
                        "}";
    }
}
