/*
 * Declares the single injection entry point that fills a PhoneNumberUpdateFragment's dependencies.
 */
package app.fragments;

import com.ralsator.android.userframework.view.fragments.PhoneNumberUpdateFragment;

public interface PhoneNumberUpdateComponent {
    void inject(PhoneNumberUpdateFragment phoneNumberUpdateFragment);
}
