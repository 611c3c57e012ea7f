/*
 * Request body that carries a new loyalty id under the new_loyalty_id key.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;


public class NewLoyaltyIdRequestSM extends BaseServerModel {

    @SerializedName("new_loyalty_id")
    public String newLoyaltyId;
}
