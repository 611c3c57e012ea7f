/*
 * WelcomeFragmentBase casts its generated component to this interface to inject the fragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.WelcomeFragment;

public interface WelcomeFragmentComponent {
    void inject(WelcomeFragment welcomeFragment);
}
