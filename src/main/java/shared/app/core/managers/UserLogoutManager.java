package shared.app.core.managers;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.DataFacadeManager;
import com.ralsator.android.models.database.AppConfigDBModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Signs the user out of the app: the login flag goes off and the user's data is cleared. The
 * caller decides where to go next from what the callback reports.
 */
@Singleton
public class UserLogoutManager {

    public interface LogoutCallback {
        void onLogoutComplete(boolean wasUserForceLoggedOut, boolean wasHowItWorksShown);
    }

    private final AppDataFacade appDataFacade;
    private final AppConfigFacade appConfigFacade;
    private final DataFacadeManager dataFacadeManager;

    @Inject
    public UserLogoutManager(AppDataFacade appDataFacade, AppConfigFacade appConfigFacade,
                             DataFacadeManager dataFacadeManager) {
        this.appDataFacade = appDataFacade;
        this.appConfigFacade = appConfigFacade;
        this.dataFacadeManager = dataFacadeManager;
    }

    public void setLoggedIn(boolean loggedIn) {
        appDataFacade.getAppData().isLoggedIn.set(loggedIn);
    }

    public void performLogout(boolean wasUserForceLoggedOut) {
        setLoggedIn(false);
        dataFacadeManager.clearData();
    }

    public void logout(boolean wasUserForceLoggedOut) {
        performLogout(wasUserForceLoggedOut);
    }

    /**
     * wasHowItWorksShown tells whether the config shows How It Works to signed-out users.
     */
    public void logout(boolean wasUserForceLoggedOut, LogoutCallback callback) {
        performLogout(wasUserForceLoggedOut);
        if (callback != null) {
            AppConfigDBModel config = appConfigFacade.getAppConfig().get();
            callback.onLogoutComplete(wasUserForceLoggedOut, config != null && config.howItWorksEnabled.get());
        }
    }
}
