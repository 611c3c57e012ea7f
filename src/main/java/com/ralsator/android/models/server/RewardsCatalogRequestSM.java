/*
 * Request body for the rewards catalog, holding an id and a boolean sent under the JSON key
 * fail_me.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;


public class RewardsCatalogRequestSM extends BaseServerModel {

    @SerializedName("fail_me")
    public boolean failMe;

    public String id;

}
