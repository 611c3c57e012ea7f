package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.CouponsScreenBinding
import com.ralsator.android.models.view.CouponsVM

/**
 * The coupons list on CouponsVM. A coupon id in its arguments (ARG_KEY_ITEM_ID) opens
 * that coupon once the list is loaded.
 */
class DealDetailScreen : BaseBindingScreen<CouponsScreenBinding>() {

    lateinit var viewModel: CouponsVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.coupons_screen)
    }

    override fun setupViewModel() {
        viewModel = CouponsVM()
        viewModel.onCreate(this)
        mViewDataBinding.setVm(viewModel)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    /** Opens the linked coupon, once: the link is then spent. */
    fun processDeepLink() {
        val id = arguments?.getString(ARG_KEY_ITEM_ID) ?: return
        arguments?.remove(ARG_KEY_ITEM_ID)
        viewModel.showItemDetails(id)
    }

    companion object {
        const val ARG_KEY_ITEM_ID = "com.ralsator.android.controllers.screen.DealDetailScreen.ARG_KEY_ITEM_ID"
    }
}
