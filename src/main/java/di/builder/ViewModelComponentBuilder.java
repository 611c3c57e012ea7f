/*
 * Builder contract for a Hilt ViewModelComponent; both setters, one for the SavedStateHandle and
 * one for the ViewModelLifecycle, return the builder so they can be chained before build().
 */
package di.builder;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    ViewModelComponentBuilder module(ViewModelLifecycle lifecycleOwner);

    ViewModelComponent build();
}
