/*
 * Static setters that each assign one field of an AuthenticationCountryFragment; because the
 * fragment lives in another package, those fields must be public. Nothing is checked, so a null
 * argument is stored as given.
 */
package app.fragment.inject;

import cache2.ObjectCache;

import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile;
import com.ralsator.android.userframework.ui.AuthenticationCountryFragment;


public final class AuthenticationCountryFragmentInjector {

    public static void setProgressiveProfile(AuthenticationCountryFragment instance,
                                             ProgressiveProfile progressiveProfile) {
        instance.progressiveProfile = progressiveProfile;
    }

    /**
     * Stores the ObjectCache in the seDataCache field.
     */
    public static void setSeDataCache(AuthenticationCountryFragment instance,
                                        ObjectCache profileHelper) {
        instance.seDataCache = profileHelper;
    }
}
