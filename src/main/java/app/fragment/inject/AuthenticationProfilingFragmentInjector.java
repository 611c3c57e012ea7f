/*
 * Static setters that each assign one field of an AuthenticationProfilingFragment; because the
 * fragment sits in another package, those fields must be public. Arguments, null included, are
 * stored without any check.
 */
package app.fragment.inject;

import cache2.ObjectCache;

import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile;
import com.ralsator.android.userframework.ui.AuthenticationProfilingFragment;


public final class AuthenticationProfilingFragmentInjector {

    public static void setProgressiveProfile(AuthenticationProfilingFragment instance,
                                             ProgressiveProfile progressiveProfile) {
        instance.progressiveProfile = progressiveProfile;
    }

    /**
     * This setter fills the seDataCache field.
     */
    public static void setSeDataCache(AuthenticationProfilingFragment instance,
                                        ObjectCache dataCache) {
        instance.seDataCache = dataCache;
    }
}
