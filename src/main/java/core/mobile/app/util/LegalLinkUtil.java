/*
 * Maps a country to a PolicyLinkType and asks the NavigationManager to open PolicyScreen in
 * PolicyActivity, carrying that type in the extras. It also tells whether an account's
 * required-terms map holds anything.
 */
package core.mobile.app.util;

import android.os.Bundle;

import com.ralsator.android.models.database.AccountDBModel;

import java.util.Map;

import com.ralsator.android.controllers.activity.PolicyActivity;
import com.ralsator.android.controllers.screen.PolicyScreen;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.navigation.NavigationRequest;

import app.client.core.util.AppConfigStorage;
import common.helper.app.util.CountryUtils;

/**
 * Opens the legal pages for the member's country (Canada's or the US's) in PolicyActivity.
 */
public final class LegalLinkUtil {

    private LegalLinkUtil() {
    }

    public static void openPrivacyPolicy(String country, NavigationManager navigationManager) {
        // The comparison ignores case, so "ca" and "CA" both pick the Canadian page; any other
        // value, null included, picks the US one.
        open(CountryUtils.CA.equalsIgnoreCase(country) ? AppConfigStorage.PolicyLinkType.CA_PRIVACY
                : AppConfigStorage.PolicyLinkType.US_PRIVACY, navigationManager);
    }

    public static void openTermsAndConditions(String country, NavigationManager navigationManager) {
        open(CountryUtils.CA.equalsIgnoreCase(country) ? AppConfigStorage.PolicyLinkType.CA_TNC
                : AppConfigStorage.PolicyLinkType.US_TNC, navigationManager);
    }

    /**
     * The account's required terms are the ones it has still to accept: any at all means yes.
     */
    public static boolean hasTermsToAccept(Map<String, AccountDBModel.RequiredTerm> requiredTerms) {
        // Null and an empty map both mean there is nothing to accept.
        return requiredTerms != null && !requiredTerms.isEmpty();
    }

    private static void open(AppConfigStorage.PolicyLinkType type, NavigationManager navigationManager) {
        Bundle extras = new Bundle();
        // The type travels as a Serializable under PolicyScreen's argument key.
        extras.putSerializable(PolicyScreen.ARG_KEY_POLICY_TYPE, type);
        NavigationRequest.NavigationRequestBuilder request = new NavigationRequest.NavigationRequestBuilder();
        request.setActivity(PolicyActivity.class);
        request.setScreen(PolicyScreen.class);
        request.setExtras(extras);
        navigationManager.navigate(request.build());
    }
}
