/*
 * Request body for a password reset that carries only the account email; the no-argument
 * constructor leaves the email null.
 */
package com.ralsator.android.models.server;


public class ResetPasswordRequestSM extends BaseServerModel {

    public String email;

    public ResetPasswordRequestSM() {
    }

    public ResetPasswordRequestSM(String email) {
        this.email = email;
    }

}
