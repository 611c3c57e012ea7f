package app.detail.sheet;

import com.ralsator.android.secommon.view.fragments.PasscodeFragment;

/**
 * FragmentComponentBase implements this, adding one inject method for PasscodeFragment.
 */
public interface PasscodeFragmentInjector {
    void injectPasscodeFragment(PasscodeFragment passcodeFragment);
}
