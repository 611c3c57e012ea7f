/*
 * Shows the detail view for one points transaction, taken from the activity-wide transaction
 * history page view model. setupViewModel reads that shared item and builds a fragment-scoped
 * details view model from it. It then binds the item and its derived display data into the layout
 * binding and wires the help row. Tapping help records a view through the details view model and
 * opens the feedback activity through the navigation manager. The toolbar is reset to defaults,
 * then styled as a details page with back navigation.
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
import com.ralsator.android.databinding.PointsTransactionDetailsScreenBinding
import com.ralsator.android.models.database.transaction_history.PointsType
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.TransactionHistoryDetailsViewModel
import com.ralsator.android.viewmodels.TransactionHistoryPageViewModel
import com.ralsator.android.viewmodels.factory.TransactionDetailsViewModelFactory
import com.ralsator.android.views.transaction_history.TransactionDetailData
import com.ralsator.android.views.transaction_history.TransactionHistoryHelper

class PointsDetailsScreen : BaseDetailsScreen<PointsTransactionDetailsScreenBinding>() {

    private lateinit var transactionDetailsViewModel: TransactionHistoryDetailsViewModel
    private lateinit var transactionHistoryCentralViewModel: TransactionHistoryPageViewModel

    init {
        // Injection runs in the constructor, before any lifecycle callback of this fragment.
        ApplicationComponent2.getInstance().inject(this)
    }

    private fun navigateToFeedback() {
        transactionDetailsViewModel.trackView()
        val contactIntent = Intent(requireContext(), FeedbackActivity::class.java)
        navigationManager.navigate(contactIntent)
    }

    private fun setupHelpClickListener() {
        // The listener calls into transactionDetailsViewModel, which setupViewModel assigns before
        // attaching this listener, so the lateinit is set by the time of a tap.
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
        return initView(inflater, container, R.layout.points_transaction_details_screen)
    }

    override fun setupViewModel() {
        // Scoped to the activity, so every fragment of that activity gets this same instance and
        // its selected item.
        transactionHistoryCentralViewModel =
            ViewModelProvider(requireActivity()).get(TransactionHistoryPageViewModel::class.java)
        // Scoped to this fragment; the factory receives the current item, which may be null.
        transactionDetailsViewModel = ViewModelProvider(
            this,
            TransactionDetailsViewModelFactory(transactionHistoryCentralViewModel.getTransactionItem())
        ).get(TransactionHistoryDetailsViewModel::class.java)
        // Registered as an observer, so the details view model receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(transactionDetailsViewModel)
        // With no selected item nothing is bound, but the help listener below is still attached.
        transactionHistoryCentralViewModel.getTransactionItem()?.let {
            mViewDataBinding.model = it
            bindPointsDetails(it)
        }
        setupHelpClickListener()
    }

    private fun bindPointsDetails(model: TransactionItemDBModel) {
        val points = model.points.get()
        // Without points data none of the three binding values is set, so the layout keeps its
        // defaults.
        points?.let {
            mViewDataBinding.pointsData =
                TransactionDetailData(
                    title = model.name.get(),
                    subtitle = model.timeStamp.get()
                )

            // The amount becomes the title as text, so an amount of 250 shows as "250". The status
            // comes from the helper's transaction status, turned into text by getStatusText.
            mViewDataBinding.pointsDetails =
                TransactionDetailData(
                    title = points.amount.get().toString(),
                    subtitle = model.name.get(),
                    description = points.label.get(),
                    status = getStatusText(TransactionHistoryHelper.getTransactionStatus(model))
                )

            // True only when the helper classifies this item as EXPIRED.
            mViewDataBinding.isPointsExpired =
                TransactionHistoryHelper.getPointsType(model) == PointsType.EXPIRED
        }

    }
}
