package base.mobile.app.managers;

/**
 * Callbacks of the app-wide state steps that the fuel and car wash flows wait on.
 */
public interface GlobalStateObserver {

    /**
     * The result of the MSP (mobile self pay) sign-in that the pay flows need before they load
     * the payment methods.
     */
    interface Listener {
        void onMspLoginSucceed();

        void onMspLoginFailed();
    }
}
