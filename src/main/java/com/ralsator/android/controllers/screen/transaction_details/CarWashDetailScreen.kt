/*
 * Shows the details of one car wash transaction, taken from the activity-wide transaction history
 * view model, by filling the data-binding variables of its layout. setupViewModel drives the whole
 * flow: it fetches the selected TransactionItemDBModel, builds a fragment-scoped details view
 * model from it, then calls one bind method per section (payment, store, points, deals, savings).
 * Each bind method turns part of the item into a TransactionDetailData and assigns it to its own
 * binding variable. Help clicks reach the private openFeedback, which records an analytics action
 * on the details view model and then navigates to FeedbackActivity.
 */
package com.ralsator.android.controllers.screen.transaction_details

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.FeedbackActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.databinding.CarwashTransactionDetailsScreenBinding
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.TransactionHistoryDetailsViewModel
import com.ralsator.android.viewmodels.TransactionHistoryPageViewModel
import com.ralsator.android.viewmodels.factory.TransactionDetailsViewModelFactory
import com.ralsator.android.views.transaction_history.TransactionDetailData
import com.ralsator.android.views.transaction_history.TransactionHistoryHelper

class CarWashDetailScreen :
    BaseDetailsScreen<CarwashTransactionDetailsScreenBinding>() {

    companion object {
        @JvmStatic
        fun onFeedbackRequested(screen: CarWashDetailScreen) {
            screen.openFeedback()
        }
    }

    /**
     * Scoped to the hosting activity, so it is the same instance the history list used, and it
     * holds the transaction the user picked.
     */
    private lateinit var transactionHistoryCentralViewModel: TransactionHistoryPageViewModel

    /**
     * Scoped to this fragment; it is built from the selected item and observes this fragment's
     * lifecycle.
     */
    private lateinit var transactionDetailsViewModel: TransactionHistoryDetailsViewModel

    /**
     * Injection runs at construction time, before any lifecycle callback can use the injected
     * members.
     */
    init {
        ApplicationComponent2.getAppComponent().inject(this)
    }

    /**
     * Sets pointsData only when the item has a points block; the label fills the item's subtype
     * into the format string, and the icon comes from the points object.
     */
    private fun bindPointsData(item: TransactionItemDBModel) {
        val pointsItem = item.points.get()
        pointsItem?.also {
            val label = String.format(
                getString(R.string.transaction_history_points_earned),
                item.subtype.get()
            )
            val data = TransactionDetailData(
                accessory = TransactionHistoryHelper.getIconRes(it),
                value = it.amount.get().toString(),
                unit = currencySymbol(),
                label = label,
                summary = it.label.get()
            )
            mViewDataBinding.pointsData = data
        }
    }

    /**
     * Sets purchaseData only when payment exists; the summary is built from a single pair,
     * transaction id label to id.
     */
    private fun bindPaymentData(item: TransactionItemDBModel) {
        val paymentItem = item.payment.get()
        paymentItem?.also {
            val tranId = it.transactionId.get()
            val transactionSummary = buildSummary(
                mapOf(
                    getString(R.string.transaction_history_transaction_id) to tranId
                )
            )
            val title = item.title.get()
            // The accessory flag is true for every type except fuel, so the row can offer more for
            // non-fuel purchases.
            val allowMoreTransactions = !TransactionHistoryHelper.isFuelType(item)
            val data = TransactionDetailData(
                accessory = allowMoreTransactions,
                label = it.description.get(),
                value = title,
                summary = transactionSummary
            )
            mViewDataBinding.purchaseData = data
        }
    }

    /**
     * Sets savingsData only when savings exist; mobile-type transactions use the per-gallon label
     * and all others the total-savings label.
     */
    private fun bindSavingsData(item: TransactionItemDBModel) {
        val savingsItem = item.savings.get()
        savingsItem?.also {
            val value = it.label.get()
            val unit = if (TransactionHistoryHelper.isMobileType(item)) {
                getString(R.string.savings_per_gallon)
            } else {
                getString(R.string.transaction_history_total_savings)
            }

            val data = TransactionDetailData(
                accessory = TransactionHistoryHelper.getIconRes(it),
                value = value,
                unit = currencySymbol(),
                label = unit
            )
            mViewDataBinding.savingsData = data
        }
    }

    /**
     * Unlike the other bind methods, this one always sets storeData, with a null summary when no
     * address can be built.
     */
    private fun bindStoreData(item: TransactionItemDBModel) {
        var address: String? = null
        val storeItem = item.store.get()

        // The address is built only for non-fuel items whose store exists and has a non-empty id.
        // For example, "12 Main St", "Austin", "TX", "78701", id "42" give "12 Main St\nAustin, TX
        // 78701\n<store id label> 42". Any other field that is null is printed as "null".
        if (!TransactionHistoryHelper.isFuelType(item)) {
            if (storeItem != null) {
                if (!TextUtils.isEmpty(storeItem.id.get())) {
                    address = String.format(
                        "%s\n%s, %s %s\n%s %s",
                        storeItem.address.get(),
                        storeItem.city.get(),
                        storeItem.state.get(),
                        storeItem.postalCode.get(),
                        getString(R.string.transaction_history_storeid),
                        storeItem.id.get()
                    )
                }
            }
        }

        // Name and timestamp are shown even when the address was skipped.
        val data = TransactionDetailData(
            summary = address,
            value = item.name.get(),
            label = item.timeStamp.get()
        )
        mViewDataBinding.storeData = data
    }

    /**
     * Sets dealsData only when deals exist; the value is the deal count and the title resource is
     * chosen by the helper from the deals object.
     */
    private fun bindDealsData(item: TransactionItemDBModel) {
        val dealsItem = item.deals.get()
        dealsItem?.also {
            val dealsLabel = getString(TransactionHistoryHelper.getDealsTitleRes(it))
            // The inner it is each deal item and shadows the outer one; descriptions "A" and "B"
            // give "A\nB", and an empty list gives "".
            val summary = it.items.map { it.description.get() }.joinToString(separator = "\n")
            val data = TransactionDetailData(
                accessory = TransactionHistoryHelper.getIconRes(it),
                value = it.count.get().toString(),
                unit = currencySymbol(),
                label = dealsLabel,
                summary = summary
            )
            mViewDataBinding.dealsData = data
        }
    }

    /**
     * Both the help row and its arrow get a listener holding this screen, so either tap can reach
     * openFeedback.
     */
    private fun bindHelpListeners() {
        mViewDataBinding.viewHelpTransaction.setOnClickListener(HelpTransactionClickListener(this))
        mViewDataBinding.imgViewHelpArrow.setOnClickListener(HelpArrowClickListener(this))
    }

    /**
     * The action is tracked before navigating, so the event is recorded even if the navigation
     * does not complete.
     */
    private fun openFeedback() {
        transactionDetailsViewModel.trackTransactionAction()
        val intent = Intent(requireContext(), FeedbackActivity::class.java)
        navigationManager.navigate(intent)
    }

    /**
     * Defaults are restored first so that settings left by an earlier screen are cleared before
     * this modal style is applied; a null config leaves the toolbar unchanged.
     */
    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        toolbarConfig?.apply {
            restoreDefaults()
            title.set(R.string.details)
            backEnabled.set(true)
            backgroundColor.set(ResourcesCompat.getColor(resources, R.color.toolbar_bg_color, null))
            titleColor.set(ResourcesCompat.getColor(resources, R.color.toolbar_text_color, null))
            navigationIcon.set(R.drawable.ic_close_modal_screen)
            dividerEnabled.set(true)
        }
    }


    /**
     * initView inflates the given layout and returns its root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.carwash_transaction_details_screen)
    }

    /**
     * Assumes mViewDataBinding already exists, because every step below writes to it.
     */
    override fun setupViewModel() {
        transactionHistoryCentralViewModel = ViewModelProvider(requireActivity()).get(TransactionHistoryPageViewModel::class.java)

        // The factory receives the selected item, which may be null, so the details view model is
        // built around the same transaction this screen displays.
        transactionDetailsViewModel = ViewModelProvider(this, TransactionDetailsViewModelFactory(transactionHistoryCentralViewModel.getTransactionItem())).get(TransactionHistoryDetailsViewModel::class.java)

        lifecycle.addObserver(transactionDetailsViewModel)

        mViewDataBinding.lifecycleOwner = this

        // When no item is selected, none of the sections or the model variable are bound.
        transactionHistoryCentralViewModel.getTransactionItem()?.apply {
            mViewDataBinding.model = this

            bindPaymentData(this)
            bindStoreData(this)
            bindPointsData(this)
            bindDealsData(this)
            bindSavingsData(this)
        }
        // Listeners are attached even when no item was bound.
        bindHelpListeners()
    }
}
