/*
 * Declares the single injection entry point that fills a MergeAccountsLookupFragment's
 * dependencies.
 */
package app.fragments;

import com.ralsator.android.userframework.view.fragments.MergeAccountsLookupFragment;

public interface MergeAccountsLookupComponent {
    void inject(MergeAccountsLookupFragment mergeAccountsLookupFragment);
}
