/*
 * Hands back the host activity's default ViewModel factory, so ViewModels are built
 * activity-scoped; throws when the fragment has no activity.
 */
package com.ralsator.android.mco.view.subcategories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryCallback(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
