package com.ralsator.android.models.server;

import com.ralsator.android.controllers.application.AppInjector;

public class FuelCancelTransactionRequestSM extends AppInjector {
    public int storeNo;
    public int pumpNo;
    public String fuelTransactionId;
    public String status;
}
