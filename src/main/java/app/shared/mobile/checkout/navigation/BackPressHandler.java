package app.shared.mobile.checkout.navigation;

/**
 * A fragment of a self-checkout screen that handles the back press itself before its activity does.
 */
public interface BackPressHandler {

    /** @return true when the press was handled and the activity's default back must not run */
    boolean handleBackPress();
}
