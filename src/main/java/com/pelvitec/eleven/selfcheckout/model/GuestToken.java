/*
 * Wraps one token string, read through getGuestToken; nothing here assigns it.
 */
package com.pelvitec.eleven.selfcheckout.model;

public class GuestToken {

    private String token;

    public String getGuestToken() {
        return token;
    }

}
