package com.ralsator.android.managers.navigation;

/**
 * The request that follows a sign-out: NavigationManager.navigateLogout and navigateClearingStack
 * start it on a fresh task.
 */
public class LogoutNavigationRequest extends NavigationRequest {

    protected LogoutNavigationRequest(LogoutNavigationRequestBuilder builder) {
        super(builder);
    }

    public static class LogoutNavigationRequestBuilder extends NavigationRequestBuilder {

        @Override
        public LogoutNavigationRequest build() {
            return new LogoutNavigationRequest(this);
        }
    }
}
