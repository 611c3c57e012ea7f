package com.ralsator.android.models.view;

import android.os.Bundle;

import core.data.remote.api.model.ComparableItem;

/**
 * Contract implemented by the view models.
 */
public interface IViewModel extends ComparableItem {

    /**
     * Sets up the toolbar configuration of the hosting frame.
     */
    void setupToolBarConfiguration();

    /**
     * Called when the hosting view saves its instance state.
     * @param savedInstanceState Bundle that holds the saved state
     */
    void onSaveInstanceState(Bundle savedInstanceState);

    /**
     * Called when the hosting view is resumed.
     * @param savedInstanceState Bundle that holds the saved state
     */
    void onResume(Bundle savedInstanceState);

    /**
     * Called when the hosting view is paused.
     */
    void onPause();

    /**
     * Handles the back navigation from the current view.
     */
    void navigateBack();

    /**
     * This method will be called when there is any data coming from a deep link.
     *
     * @param bundle Bundle that contains data associated with the deep link.
     */
    void processDeepLinkData(Bundle bundle);

    /**
     * Called when the saved state of the view has been restored.
     * @param savedInstanceState {@link Bundle}
     */
    void onViewStateRestored(Bundle savedInstanceState);
}
