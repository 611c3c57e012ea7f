/*
 * Shows one punch card's detail layout, bound to a new view model that gets the card from the
 * screen's arguments.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.PunchCardDetailScreenBinding
import com.ralsator.android.models.database.PunchCardDBModel
import com.ralsator.android.viewmodels.PunchCardViewModel

/** One punch card's details, as the home feed's deep link opens it: its argument "model" is the card. */
class PunchCardScreen : BaseBindingScreen<PunchCardDetailScreenBinding>() {

    private lateinit var viewModel: PunchCardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initView(inflater, container, R.layout.punch_card_detail_screen)

    /**
     * The view model goes into the binding before the card is set. Without a "model" argument
     * setPunchCard is never called.
     */
    override fun setupViewModel() {
        viewModel = PunchCardViewModel()
        mViewDataBinding.viewModel = viewModel
        // Lets the binding observe any LiveData the layout reads for as long as the view lives.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        (arguments?.getParcelable<PunchCardDBModel>("model"))?.let { viewModel.setPunchCard(it) }
    }
}
