/*
 * Declares the single injection entry point that fills a MergeAccountsSelectionFragment's
 * dependencies.
 */
package app.fragments;

import com.ralsator.android.userframework.view.fragments.MergeAccountsSelectionFragment;

public interface MergeAccountsSelectionComponent {
    void inject(MergeAccountsSelectionFragment mergeAccountsSelectionFragment);
}
