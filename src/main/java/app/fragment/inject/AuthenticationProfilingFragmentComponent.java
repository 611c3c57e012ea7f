/*
 * AuthenticationProfilingFragmentBase casts its generated component to this interface for
 * injection.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.AuthenticationProfilingFragment;

public interface AuthenticationProfilingFragmentComponent {
    void inject(AuthenticationProfilingFragment authenticationProfilingFragment);
}
