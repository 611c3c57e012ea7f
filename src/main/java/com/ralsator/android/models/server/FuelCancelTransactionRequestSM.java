package com.ralsator.android.models.server;

import lib.app.shared.base.network.model.AppInjector;

public class FuelCancelTransactionRequestSM extends AppInjector {
    public int storeNo;
    public int pumpNo;
    public String fuelTransactionId;
    public String status;
}
