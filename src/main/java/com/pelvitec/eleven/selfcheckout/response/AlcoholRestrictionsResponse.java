/*
 * Carries the alcohol sale rules for an address and turns the beer and wine off-premises fields
 * into booleans.
 */
package com.pelvitec.eleven.selfcheckout.response;

public class AlcoholRestrictionsResponse {

    private String city, wine_off_premises, beer_off_premises, county;
    private boolean alcohol_blacklisted_address;

    /**
     * True only for the text authorized in any letter case, so AUTHORIZED counts. Null or any
     * other value gives false.
     */
    public boolean isBeerOffPremises() {
        return beer_off_premises != null && beer_off_premises.equalsIgnoreCase("authorized");

    }

    public boolean isWineOffPremises() {
        return wine_off_premises != null && wine_off_premises.equalsIgnoreCase("authorized");

    }

    public boolean isAlcoholBlacklisted() {
        return alcohol_blacklisted_address;
    }

}
