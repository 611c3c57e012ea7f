/*
 * Shows the detail view for one wallet payment transaction. setupViewModel takes the selected item
 * from the activity-scoped history page view model and passes it into a fragment-scoped details
 * view model. It then binds the item read back from that details view model and attaches the help
 * row listener last. The help row records a view and opens the feedback activity. The toolbar gets
 * the same back-enabled details styling as the points screen.
 */
package com.ralsator.android.controllers.screen.transaction_details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.ralsator.android.R
import com.ralsator.android.controllers.activity.FeedbackActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.databinding.WalletTransactionDetailsScreenBinding
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.TransactionHistoryDetailsViewModel
import com.ralsator.android.viewmodels.TransactionHistoryPageViewModel
import com.ralsator.android.viewmodels.factory.TransactionDetailsViewModelFactory
import com.ralsator.android.views.transaction_history.TransactionDetailData
import com.ralsator.android.views.transaction_history.TransactionHistoryHelper

class WalletDetailsScreen : BaseDetailsScreen<WalletTransactionDetailsScreenBinding>() {

    private lateinit var transactionDetailsViewModel: TransactionHistoryDetailsViewModel
    private lateinit var transactionHistoryCentralViewModel: TransactionHistoryPageViewModel

    init {
        ApplicationComponent2.getInstance().inject(this)
    }

    private fun navigateToFeedback() {
        transactionDetailsViewModel.trackView()
        val contactIntent = Intent(requireContext(), FeedbackActivity::class.java)
        navigationManager.navigate(contactIntent)
    }

    private fun setupHelpClickListener() {
        // Attached last in setupViewModel, so transactionDetailsViewModel is already assigned when
        // a tap reaches it.
        mViewDataBinding.layoutOptionsHelp.setOnClickListener {
            navigateToFeedback()
        }
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        toolbarConfig?.let {
            // Resets first so that only the values set below differ from the defaults.
            it.restoreDefaults()
            it.title.set(R.string.details)
            it.backEnabled.set(true)
            it.backgroundColor.set(
                ResourcesCompat.getColor(
                    resources,
                    R.color.toolbar_bg_color,
                    null
                )
            )
            it.titleColor.set(
                ResourcesCompat.getColor(
                    resources,
                    R.color.toolbar_text_color,
                    null
                )
            )
            it.navigationIcon.set(R.drawable.back_arrow_black)

            it.dividerEnabled.set(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initView(inflater, container, R.layout.wallet_transaction_details_screen)
    }

    override fun setupViewModel() {
        transactionHistoryCentralViewModel =
            ViewModelProvider(requireActivity()).get(TransactionHistoryPageViewModel::class.java)
        // Built with the shared item; after this the screen reads the item from this view model
        // rather than from the page one.
        transactionDetailsViewModel = ViewModelProvider(
            this,
            TransactionDetailsViewModelFactory(transactionHistoryCentralViewModel.getTransactionItem())
        ).get(TransactionHistoryDetailsViewModel::class.java)
        // Registered so the details view model receives this fragment's lifecycle events.
        lifecycle.addObserver(transactionDetailsViewModel)
        // Assigned even when the item is null, unlike in the points screen, which skips binding
        // then.
        mViewDataBinding.model = transactionDetailsViewModel.getTransactionItem()
        bindWalletDetails(transactionDetailsViewModel.getTransactionItem())
        setupHelpClickListener()
    }

    private fun bindWalletDetails(transactionItem: TransactionItemDBModel?) {
        // Nothing is bound when the item is missing or has no payment.
        transactionItem ?: return
        val payment = transactionItem.payment.get() ?: return
        val timeStamp = transactionItem.timeStamp.get()
        var location: String? = getStoreLocation(transactionItem.store.get())

        // When the helper says the store should be hidden, the location is dropped, and the header
        // gets no description.
        if (TransactionHistoryHelper.shouldHideStore(transactionItem)) {
            location = null
        }

        mViewDataBinding.walletData = TransactionDetailData(
            title = transactionItem.name.get(),
            subtitle = timeStamp,
            description = location
        )

        // Second card: the payment label as the title, a fixed added-to-wallet string as the
        // subtitle, and the payment description below.
        mViewDataBinding.details = TransactionDetailData(
            title = payment.label.get(),
            subtitle = getString(R.string.added_to_wallet),
            description = payment.description.get()
        )
    }

}
