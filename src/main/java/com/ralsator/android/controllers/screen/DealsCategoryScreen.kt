package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.DealsFullCategoryScreenBinding
import com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel

/**
 * One deal category's (or deal type's) deals, as the deals feed's deep link opens it: its
 * arguments are the state ("category" or "type"), the category or type and the page title.
 */
class DealsCategoryScreen : BaseBindingScreen<DealsFullCategoryScreenBinding>() {

    private lateinit var viewModel: DealsCategoryDetailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initView(inflater, container, R.layout.deals_full_category_screen)

    override fun setupViewModel() {
        viewModel = DealsCategoryDetailsViewModel()
        mViewDataBinding.viewModel = viewModel
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        val args = arguments ?: Bundle()
        args.getString("title")?.let { viewModel.setPageTitle(it) }
        viewModel.initialize(args.getString("state") ?: "category", args.getString("type"), args.getString("category"))
    }
}
