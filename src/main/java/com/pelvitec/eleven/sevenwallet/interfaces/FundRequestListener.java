/*
 * Declares one callback that reports a fund request's outcome, amount and message.
 */
package com.pelvitec.eleven.sevenwallet.interfaces;

public interface FundRequestListener {

    void onMakeFundRequestSuccess(boolean success, double amount, String message);
}
