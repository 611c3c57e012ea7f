package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.StoresListScreenBinding
import com.ralsator.android.models.view.StoresListVM

/**
 * The member's favourite stores, as the account drawer opens them in StoreListActivity: the list
 * of the held account's favourites, nearest first, or the note that there are none.
 */
open class StoreListScreen : BaseBindingScreen<StoresListScreenBinding>() {

    private lateinit var viewModel: StoresListVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.stores_list_screen)
    }

    override fun setupViewModel() {
        viewModel = StoresListVM()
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
}
