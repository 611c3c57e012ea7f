/*
 * Supplies the default ViewModelProvider.Factory of the fragment's host activity; requireActivity
 * throws if the fragment is not attached when invoke runs.
 */
package com.ralsator.android.mco.view.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelFactoryLambda(val factory: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return  factory.requireActivity().defaultViewModelProviderFactory

    }


}
