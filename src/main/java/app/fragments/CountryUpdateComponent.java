/*
 * Declares the single injection entry point that fills a CountryUpdateFragment's dependencies.
 */
package app.fragments;

import com.ralsator.android.userframework.view.fragments.CountryUpdateFragment;

public interface CountryUpdateComponent {
    void inject(CountryUpdateFragment countryUpdateFragment);
}
