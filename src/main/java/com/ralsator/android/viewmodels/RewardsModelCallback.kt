package com.ralsator.android.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.databinding.Observable

/**
 * A change of the member's rewards rebuilds the rewards feed and ends a pull-to-refresh, from
 * whatever thread the facade changed them on.
 */
class RewardsModelCallback(private val viewModel: MyRewardsFeedViewModel) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.refreshFeed()
        Handler(Looper.getMainLooper()).post {
            viewModel.setLoading(false)
            viewModel.setRefreshing(false)
        }
    }
}
