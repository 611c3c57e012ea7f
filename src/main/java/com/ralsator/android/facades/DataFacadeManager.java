package com.ralsator.android.facades;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Acts on the user's data in all facades at once.
 */
@Singleton
public class DataFacadeManager {

    private final ProfileFacade profileFacade;
    private final AppDataFacade appDataFacade;

    @Inject
    public DataFacadeManager(ProfileFacade profileFacade, AppDataFacade appDataFacade) {
        this.profileFacade = profileFacade;
        this.appDataFacade = appDataFacade;
    }

    /**
     * Forgets the signed-in user's profile and points; the app configuration stays.
     */
    public void clearData() {
        profileFacade.clear();
        appDataFacade.getAppData().rewardsPoints.set(0);
        appDataFacade.getAppData().rewardsLoaded.set(0);
    }

    public void refresh() {
        profileFacade.refresh();
        appDataFacade.refresh();
    }
}
