package lib.shared.app.core.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import core.app.base.managers.AuthTokenManager;
import shared.app.core.utils.LocationUtil;

/**
 * Gives the self-checkout code the host app's context, set at the host's start (init). active
 * stays true while the host runs; the dashboard clears it when it goes.
 */
public class AppContextProvider {

    public static boolean active;

    private static AppContextProvider instance;

    private final Context context;
    private LocationUtil locationManager;

    private AppContextProvider(Context context) {
        this.context = context;
    }

    /**
     * The host's managers come along; nothing here reads them.
     */
    public static synchronized void init(Application application, Object selfCheckoutManager,
                                         AuthTokenManager authTokenManager) {
        instance = new AppContextProvider(application.getApplicationContext());
        active = true;
    }

    /**
     * Null before init.
     */
    public static AppContextProvider getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance != null ? instance.context : null;
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Context getApplicationContext() {
        return getContext();
    }

    public static Context a() {
        return getContext();
    }

    /**
     * The one location updater the self-checkout screens share, made on first use.
     */
    public static synchronized LocationUtil getLocationManager() {
        if (instance.locationManager == null) {
            instance.locationManager = new LocationUtil(instance.context, null);
        }
        return instance.locationManager;
    }

    /**
     * The host app's version name; empty when the package manager does not know it.
     */
    public String getVersionName() {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
