package com.ralsator.android.viewmodels

import androidx.databinding.Observable

/**
 * A change of the member's points asks the catalogue view model for a fresh catalogue.
 */
class RewardsPointsCallback(private val viewModel: RewardsCatalogueViewModel) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.requestRefresh()
    }
}
