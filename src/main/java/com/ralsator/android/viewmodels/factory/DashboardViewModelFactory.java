/*
 * Hands ViewModelProvider a new DashboardViewModel for any requested class it can be assigned to,
 * and refuses every other class with IllegalArgumentException.
 */
package com.ralsator.android.viewmodels.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.viewmodels.DashboardViewModel;

/**
 * Builds the dashboard's view model; it injects itself from the legacy graph.
 */
public class DashboardViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype request, such as ViewModel itself, which still
        // gets a DashboardViewModel.
        if (modelClass.isAssignableFrom(DashboardViewModel.class)) {
            return (T) new DashboardViewModel();
        }
        throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
    }
}
