/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are scoped to the
 * activity; requireActivity throws if the fragment is detached.
 */
package com.ralsator.android.mco.view.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelStoreLambda(val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
