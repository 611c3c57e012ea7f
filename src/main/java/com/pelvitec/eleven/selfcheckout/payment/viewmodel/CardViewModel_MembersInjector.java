/*
 * Lets code outside CardViewModel set its alertHelper field; the class only holds that static
 * method.
 */
package com.pelvitec.eleven.selfcheckout.payment.viewmodel;

import e.i.a.c.k.AlertHelper;

public final class CardViewModel_MembersInjector {

    /**
     * Private, so the class is never instantiated.
     */
    private CardViewModel_MembersInjector() {
    }

    public static void injectAlertHelper(CardViewModel instance, AlertHelper alertHelper) {
        instance.alertHelper = alertHelper;
    }
}
