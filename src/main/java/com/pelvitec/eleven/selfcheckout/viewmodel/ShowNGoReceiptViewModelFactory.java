/*
 * Hands ViewModelProvider a ShowAndGoReceiptViewModel whatever class it asks for. The model is
 * built on ContextProvider's shared context, not on the caller's context.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.shared.main.core.util.ContextProvider;

/** Builds the show-and-go receipt's view model on the host's context. */
public class ShowNGoReceiptViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The cast is unchecked, so a request for an unrelated ViewModel class fails only where
        // the returned object is used.
        return (T) new ShowAndGoReceiptViewModel(ContextProvider.getContext());
    }
}
