package com.ralsator.android.fuel.view

import androidx.fragment.app.h0_2
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStore(
    private val owner: Lazy<*>
) : () -> ViewModelStore {
    /**
     * Nothing is cached here, so each call looks the store up again.
     */
    override fun invoke(): ViewModelStore {
        val ownerProducer = h0_2.a(owner)
        return ownerProducer.viewModelStore
    }
}
