/*
 * Switches the main screen between a loading state and an idle state.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import android.view.View
import app.databinding2.MainScreenBinding

class LoadingVisibilityHandler(
    private val binding: MainScreenBinding,
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
         if (isLoading){
             binding.loadingBar.visibility = View.VISIBLE
             binding.titleText.visibility = View.GONE
             binding.emptyText.visibility = View.GONE
             binding.subtitleText.visibility = View.GONE
             // The header ignores taps while loading.
             binding.headerLayout.isClickable = false
         }
        else{
            // Leaving the loading state does not show the title, count or subtitle again. In this
            // code, deliveryBasketRenderer's non-empty branch is what makes them visible.
            binding.loadingBar.visibility = View.GONE
            binding.headerLayout.isClickable = true
         }
    }
}
