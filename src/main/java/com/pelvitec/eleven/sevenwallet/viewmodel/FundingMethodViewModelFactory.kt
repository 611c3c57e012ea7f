/*
 * Builds a FundingMethodV2VM with a new FundingMethodRepository for a ViewModelProvider; a request
 * for any other class throws IllegalArgumentException.
 */
package com.pelvitec.eleven.sevenwallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodV2VM
import com.pelvitec.eleven.sevenwallet.repositories.FundingMethodRepository

class FundingMethodViewModelFactory: ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(!modelClass.isAssignableFrom(FundingMethodV2VM::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The cast to T holds because the check above proves T is FundingMethodV2VM or one of its
        // supertypes.
        return FundingMethodV2VM(fundingMethodRepository = FundingMethodRepository()) as T}
}
