/*
 * Supplies the host activity's ViewModelStore, so ViewModels resolved through it live as long as
 * the activity.
 */
package com.ralsator.android.mco.view.subcategories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreCallback(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
