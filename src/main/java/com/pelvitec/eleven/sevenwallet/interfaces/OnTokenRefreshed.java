/*
 * Declares one callback that receives a string once a token is refreshed.
 */
package com.pelvitec.eleven.sevenwallet.interfaces;

public interface OnTokenRefreshed {

    void tokenRefreshed(String s);
}
