package common;

/**
 * The app's identity as the location SDK reports it: its SDK key and the version it runs. Set once
 * at startup by the Application.
 */
public final class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    private String appKey;
    private String versionName;
    private int versionCode;

    private AppInfo() {
    }

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
