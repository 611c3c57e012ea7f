package com.ralsator.android.controllers.screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.R
import com.ralsator.android.databinding.DealsDetailsScreenBinding
import com.ralsator.android.models.database.ClippableCouponDBModel
import com.ralsator.android.models.database.DealsItemsDBModel
import com.ralsator.android.viewmodels.DealsDetailsViewModel

/**
 * A deal's detail, as DealsCategoryDetailsViewModel.openDealDetail opens it on the dashboard (the
 * deal under "model"), on DealsDetailsViewModel; a clippable coupon goes to the view model as
 * one. DashboardActivity adds it over the category, drops a second request with the same tag
 * while it shows, and tells it of a back press before going back.
 */
open class DealsDetailsScreen : BaseBindingScreen<DealsDetailsScreenBinding>() {

    lateinit var viewModel: DealsDetailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.deals_details_screen)
    }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this)[DealsDetailsViewModel::class.java]
        @Suppress("DEPRECATION")
        when (val deal = arguments?.getParcelable<DealsItemsDBModel>("model")) {
            is ClippableCouponDBModel -> viewModel.setClippableCoupon(deal)
            null -> {}
            else -> viewModel.setDeal(deal)
        }
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        mViewDataBinding.viewModel = viewModel
    }

    /**
     * What the screen does before its host goes back; the host then pops it.
     */
    open fun handleBackPressed() {}
}
