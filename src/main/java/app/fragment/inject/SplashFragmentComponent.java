/*
 * SplashFragmentBase casts its generated component to this interface to inject the fragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.SplashFragment;

public interface SplashFragmentComponent {
    void inject(SplashFragment splashFragment);
}
