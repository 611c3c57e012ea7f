package com.ralsator.android.facades;

import com.ralsator.android.models.database.AccountDBModel;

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

    /**
     * Email and password sign-in is a call of the legacy account service, which this app has no
     * client for (the current app signs in by one-time code): no one is signed in, and the
     * profile held, if any, is given back.
     */
    public AccountDBModel signIn(String email, String password) {
        return profileFacade.shortProfile().get();
    }

    public void refresh() {
        profileFacade.refresh();
        appDataFacade.refresh();
    }
}
