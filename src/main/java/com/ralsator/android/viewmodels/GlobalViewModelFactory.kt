package com.ralsator.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel.UserAuthenticationState

/**
 * Builds the user-authentication activities' shared view model on the state the activity was
 * started with; a retained view model keeps its own state.
 */
class GlobalViewModelFactory(private val state: UserAuthenticationState) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UserAuthenticationGlobalViewModel::class.java)) {
            return UserAuthenticationGlobalViewModel(state) as T
        }
        throw IllegalArgumentException("Unknown view model " + modelClass.name)
    }
}
