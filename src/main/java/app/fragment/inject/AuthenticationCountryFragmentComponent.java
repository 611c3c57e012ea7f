/*
 * AuthenticationCountryFragmentBase casts its generated component to this interface to inject the
 * fragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.AuthenticationCountryFragment;

public interface AuthenticationCountryFragmentComponent {
    void inject(AuthenticationCountryFragment authenticationCountryFragment);
}
