package com.ralsator.android.controllers.application;

import app.remote.AccountRestClient;
import app.socket.WebSocketRepository;
import app.ui.MarketingCloudUtil;
import auth.TokenManager;
import com.ralsator.android.secommon.managers.AppReviewPromptManager;
import restclients.TransactionHistoryRestClient;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The app-wide objects of the Hilt graph that the legacy graph (ApplicationComponent2) hands on
 * to the legacy classes, so both use the same instances.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppGraphEntryPoint {

    AccountRestClient accountRestClient();

    TokenManager tokenManager();

    TransactionHistoryRestClient transactionHistoryRestClient();

    AppReviewPromptManager appReviewPromptManager();

    app.repository.MobileDeviceRepository mobileDeviceRepository();

    cache2.SecureObjectCache secureObjectCache();

    WebSocketRepository webSocketRepository();

    MarketingCloudUtil marketingCloudUtil();

    app.api.UserServicesApi userServicesApi();

    fuel.FuelApi fuelApi();

    app.remote.api.StoresService storesService();
    services.AccountUpdateService accountUpdateService();
}
