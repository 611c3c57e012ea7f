/*
 * Declares the fragment component's method for injecting a ComingSoonFragment.
 */
package app.detail.sheet;

import com.ralsator.android.secommon.view.fragments.ComingSoonFragment;

public interface ComingSoonFragmentInjector {
    void injectComingSoonFragment(ComingSoonFragment comingSoonFragment);
}
