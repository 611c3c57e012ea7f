package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.PromotionsScreenBinding
import com.ralsator.android.models.view.PromotionsVM

/**
 * The promotions list on PromotionsVM. A promotion id in its arguments (ARG_KEY_ITEM_ID) opens
 * that promotion once the list is loaded.
 */
class ListScreen : BaseBindingScreen<PromotionsScreenBinding>() {

    lateinit var viewModel: PromotionsVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.promotions_screen)
    }

    override fun setupViewModel() {
        viewModel = PromotionsVM()
        viewModel.onCreate(this)
        mViewDataBinding.setVm(viewModel)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onPause() {
        viewModel.onPaused()
        super.onPause()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    /** Opens the linked promotion, once: the link is then spent. */
    fun processDeepLink() {
        val id = arguments?.getString(ARG_KEY_ITEM_ID) ?: return
        arguments?.remove(ARG_KEY_ITEM_ID)
        viewModel.showItemDetails(id)
    }

    /** Brings the row at position into view. */
    fun scrollToPosition(position: Int, smoothScroll: Boolean) {
        if (smoothScroll) {
            mViewDataBinding.promotionsRecyclerView.smoothScrollToPosition(position)
        } else {
            mViewDataBinding.promotionsRecyclerView.scrollToPosition(position)
        }
    }

    companion object {
        const val ARG_KEY_ITEM_ID = "com.ralsator.android.controllers.screen.ListScreen.ARG_KEY_ITEM_ID"
    }
}
