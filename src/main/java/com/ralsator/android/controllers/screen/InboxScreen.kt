package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.InboxScreenBinding
import com.ralsator.android.viewmodels.InboxViewModel

/**
 * The member's message inbox, as the account drawer opens it in InboxActivity: its view model
 * reads the Marketing Cloud messages when the screen starts, and the empty note shows while there are none.
 */
open class InboxScreen : BaseBindingScreen<InboxScreenBinding>() {

    private lateinit var viewModel: InboxViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.inbox_screen)
    }

    override fun setupViewModel() {
        viewModel = InboxViewModel()
        lifecycle.addObserver(viewModel)
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.setViewModel(viewModel)
    }
}
