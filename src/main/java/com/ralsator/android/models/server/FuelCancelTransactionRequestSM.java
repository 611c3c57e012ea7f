/*
 * Request body naming the store, pump and fuel transaction to cancel, together with a status.
 */
package com.ralsator.android.models.server;


public class FuelCancelTransactionRequestSM extends BaseServerModel {
    public int storeNo;
    public int pumpNo;
    public String fuelTransactionId;
    public String status;
}
