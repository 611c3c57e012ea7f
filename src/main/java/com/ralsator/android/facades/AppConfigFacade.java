package com.ralsator.android.facades;

import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.server.AppConfigResponseSM;

import common.framework.android.lib.api.callback.ApiResult;

import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the app configuration as one observable. The getters are different names for the same
 * observable; setAppConfig replaces its value and every observer is notified.
 */
@Singleton
public class AppConfigFacade {

    private final AppConfigDBModel.Observable appConfig = new AppConfigDBModel.Observable();

    @Inject
    public AppConfigFacade() {
    }

    public AppConfigDBModel.Observable getAppConfig() {
        return appConfig;
    }

    public AppConfigDBModel.Observable getAppConfigObservable() {
        return appConfig;
    }

    public AppConfigDBModel.Observable getObservable() {
        return appConfig;
    }

    public AppConfigDBModel.Observable getObservableModel() {
        return appConfig;
    }

    public AppConfigDBModel.Observable getAppConfigField() {
        return appConfig;
    }

    public AppConfigDBModel.Observable getCachedData() {
        return appConfig;
    }

    public AppConfigDBModel.Observable getModel() {
        return appConfig;
    }

    public AppConfigDBModel.Observable getAppConfigModel() {
        return appConfig;
    }

    /**
     * Stores a configuration converted from the server's response.
     */
    public void setAppConfig(AppConfigResponseSM response) {
        if (response != null) {
            appConfig.set(AppConfigDBModel.convert(response));
        }
    }

    /**
     * With no configuration held yet, the built-in defaults of a no-arg AppConfigDBModel are used.
     */
    public void loadConfig() {
        if (appConfig.get() == null) {
            appConfig.set(new AppConfigDBModel());
        }
    }

    /**
     * Loads the configuration and reports the model held afterwards; the response is null
     * because no server answer is read here.
     */
    public void loadAppConfig(Consumer<ApiResult<AppConfigDBModel, AppConfigResponseSM>> callback) {
        loadConfig();
        if (callback != null) {
            callback.accept(new ApiResult<>(appConfig.get(), null));
        }
    }
}
