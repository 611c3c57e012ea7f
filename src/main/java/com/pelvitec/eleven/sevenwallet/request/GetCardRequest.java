/*
 * Card request carrying the training flag and an app name. The app name defaults to "sevenwallet"
 * unless the two-argument constructor replaces it, which it does even with null.
 */
package com.pelvitec.eleven.sevenwallet.request;

public class GetCardRequest {
   public boolean training_mode;
   public String app_name = "sevenwallet";

    public GetCardRequest(boolean training_mode) {
        this.training_mode = training_mode;
    }

    public GetCardRequest(boolean training_mode, String app_name) {
        this.training_mode = training_mode;
        this.app_name = app_name;
    }
}
