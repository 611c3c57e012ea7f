package com.ralsator.android.mco.view.screen

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras

/// Used by cartScreen fragment

internal class ActivityCreationExtrasLambda(

    val lambda: Function0<CreationExtras>?,
    fragment: Fragment
    // lambda not null it will return creation extras
    // if it is null it will return default creation extras of the fragment's activity
) : Lambda<CreationExtras>(0) ,Function0<CreationExtras>{
    private val fragment:Fragment
    override fun invoke(): CreationExtras {
        if (lambda != null) {
            // A lambda that returns null still falls back to the activity's defaults.
            lambda.invoke()?.let { return it }
        }
        // requireActivity throws if the fragment is not attached when invoked.
        return fragment.requireActivity().defaultViewModelCreationExtras

    }

    init {
        this.fragment = fragment
    }
}
