package com.ralsator.android.controllers.activity;

import androidx.databinding.ObservableBoolean;

/**
 * Base of the activities whose own layout binds the activity itself as its view model. The layout
 * shows its loading state from isLoading, the same flag setLoading sets.
 */
public class DynamicOverlayActivity extends BaseActivity2 {

    public final ObservableBoolean isLoading = loading;
}
