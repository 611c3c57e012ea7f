package com.pelvitec.eleven.selfcheckout.model;

import io.realm.RealmObject;

/**
 * AppSaveData2.java for saving the Stripe token to the local database
 */

public class AppSaveData2 extends RealmObject {

    /**
     * Holds only the payment token; Realm needs the public no-arg constructor below.
     */
    private String stripeToken;
    public AppSaveData2() {
    }
    public String getStripeToken() {
        return stripeToken;
    }
    public void setStripeToken(String stripeToken) {
        this.stripeToken = stripeToken;
    }


}
