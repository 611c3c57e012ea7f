package com.ralsator.android.helpers;

import androidx.databinding.ObservableBoolean;

import com.ralsator.android.facades.AppDataFacade;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the user is signed out, read from the app's login flag (AppDBModel.isLoggedIn, which
 * sign-in and UserLogoutManager set).
 */
@Singleton
public class SessionState {

    private final AppDataFacade appDataFacade;

    @Inject
    public SessionState(AppDataFacade appDataFacade) {
        this.appDataFacade = appDataFacade;
    }

    public ObservableBoolean getLoggedOut() {
        return new ObservableBoolean(!appDataFacade.getAppData().isLoggedIn.get());
    }
}
