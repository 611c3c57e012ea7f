package app.detail.sheet;

import com.ralsator.android.secommon.view.fragments.PasscodeFragment;

/**
 * MainComponent implements this, adding one inject method for PasscodeFragment.
 */
public interface PasscodeFragmentInjector {
    void injectPasscodeFragment(PasscodeFragment passcodeFragment);
}
