package com.ralsator.android.facades;

import com.ralsator.android.models.database.AppDBModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the one AppDBModel of the running app: login flag, points, last known location, push
 * token and other app-level state. Every getter returns the same instance, so a change made
 * through one is seen by all observers.
 */
@Singleton
public class AppDataFacade {

    private final AppDBModel appData = new AppDBModel();

    @Inject
    public AppDataFacade() {
    }

    public AppDBModel getAppData() {
        return appData;
    }

    public AppDBModel getAppState() {
        return appData;
    }

    public AppDBModel getAppModel() {
        return appData;
    }

    public AppDBModel getState() {
        return appData;
    }

    public AppDBModel getAppDB() {
        return appData;
    }

    public AppDBModel getModel() {
        return appData;
    }

    /**
     * The model lives in memory only; loading tells its observers to read it again.
     */
    public void loadAppData() {
        appData.notifyChange();
    }

    public void refresh() {
        loadAppData();
    }
}
