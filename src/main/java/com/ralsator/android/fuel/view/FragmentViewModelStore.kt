package com.ralsator.android.fuel.view

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStore(
    private val owner: Lazy<*>
) : () -> ViewModelStore {
    /**
     * Nothing is cached here, so each call looks the store up again.
     */
    override fun invoke(): ViewModelStore {
        val ownerProducer = FragmentViewModelLazyKt.a(owner)
        return ownerProducer.viewModelStore
    }
}
