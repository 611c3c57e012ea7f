/*
 * Assigns the given ObjectCache directly to the fragment's objectCache field; nothing else is set
 * or checked.
 */
package app.fragments;

import com.ralsator.android.userframework.view.fragments.PhoneOTPVerificationFragment;

import cache2.ObjectCache;

public final class PhoneOtpVerificationMembersInjector {
    public static void injectDependency(PhoneOTPVerificationFragment fragment, ObjectCache objectCache) {
        fragment.objectCache = objectCache;
    }
}
