/*
 * Shows the details of one fuel purchase, taken from the activity-wide transaction history view
 * model, through data binding. setupViewModel sets the lifecycle owner, then builds a
 * fragment-scoped details view model from the selected TransactionItemDBModel. It then calls one
 * bind method per section: store, payment, points, deals, savings and receipt. Each method
 * converts its part of the item into a TransactionDetailData or a list of ReceiptRowData and
 * assigns the result to a binding variable. The receipt section is a fixed-order list of label and
 * value rows. Help taps go through the fuel-specific click listeners to openFeedback, which tracks
 * the action and then opens FeedbackActivity.
 */
package com.ralsator.android.controllers.screen.transaction_details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.FeedbackActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.databinding.FuelPurchaseTransactionDetailsScreenBinding
import com.ralsator.android.models.database.transaction_history.ReceiptDBModel
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.TransactionHistoryDetailsViewModel
import com.ralsator.android.viewmodels.TransactionHistoryPageViewModel
import com.ralsator.android.viewmodels.factory.TransactionDetailsViewModelFactory
import com.ralsator.android.views.transaction_history.ReceiptRowData
import com.ralsator.android.views.transaction_history.TransactionDetailData
import com.ralsator.android.views.transaction_history.TransactionHistoryHelper

class FuelPurchaseDetailsScreen :
    BaseDetailsScreen<FuelPurchaseTransactionDetailsScreenBinding>() {

    companion object {
        @JvmStatic
        fun onFeedbackRequested(screen: FuelPurchaseDetailsScreen) {
            screen.openFeedback()
        }
    }

    /**
     * Taken from the activity scope, so it holds the transaction selected on the history list.
     */
    private lateinit var transactionHistoryCentralViewModel: TransactionHistoryPageViewModel

    /**
     * Built per fragment from the selected item and registered as a lifecycle observer.
     */
    private lateinit var transactionDetailsViewModel: TransactionHistoryDetailsViewModel

    private val screenName = InStorePurchaseDetailsScreen::class.java.simpleName

    /**
     * Resolves a string through the fragment's resources; it is used below in the same way as
     * getString.
     */
    private fun getStringResource(@StringRes res: Int): String {
        return resources.getString(res)
    }

    /**
     * Injection runs in the constructor, before any lifecycle method uses the injected members.
     */
    init {
        ApplicationComponent2.getAppComponent().inject(this)
    }

    /**
     * Sets pointsData only when points exist. Unlike the car wash screen, no currency unit is set,
     * so only the amount and the formatted label are shown.
     */
    private fun bindPointsData(item: TransactionItemDBModel) {
        val pointsItem = item.points.get()
        pointsItem?.also {
            val label = String.format(
                getString(R.string.transaction_history_points_earned),
                item.subtype.get()
            )
            it.amount.get()
            val data = TransactionDetailData(
                accessory = TransactionHistoryHelper.getIconRes(it),
                value = it.amount.get().toString(),
                label = label,
                summary = it.label.get()
            )
            mViewDataBinding.pointsData = data
        }
    }

    /**
     * The summary map has two entries, so both the transaction id and the order id are passed to
     * buildSummary; it is set only when payment exists.
     */
    private fun bindPaymentData(item: TransactionItemDBModel) {
        val paymentItem = item.payment.get()
        paymentItem?.also {
            val tranId = it.transactionId.get()
            val orderId = it.orderId.get()
            val transactionSummary = buildSummary(
                mapOf(
                    getString(R.string.transaction_history_transaction_id) to tranId,
                    getStringResource(R.string.transaction_history_points_orderid) to orderId
                )
            )
            val title = item.title.get()
            // For this screen's fuel items, the accessory flag is false whenever isFuelType
            // reports fuel.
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
     * Sets receiptViewData only when the item has a receipt.
     */
    private fun bindReceiptData(item: TransactionItemDBModel) {
        val receiptItem = item.receipts.get()
        receiptItem?.also {
            val data = buildReceiptItems(it)
            mViewDataBinding.receiptViewData = data
        }
    }

    /**
     * Mobile-type transactions get the per-gallon savings label and all others the total label;
     * the value is the savings label text with the currency symbol as its unit.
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
     * Always sets storeData. The address summary comes from getStoreLocation, which receives the
     * store object even when it is null.
     */
    private fun bindStoreData(item: TransactionItemDBModel) {
        val address = getStoreLocation(item.store.get())
        val data = TransactionDetailData(
            summary = address,
            value = item.name.get(),
            label = item.timeStamp.get()
        )
        mViewDataBinding.storeData = data
    }

    private fun bindHelpListeners() {
        mViewDataBinding.viewHelpTransaction.setOnClickListener(FuelHelpTransactionClickListener(this))
        mViewDataBinding.imgViewHelpArrow.setOnClickListener(FuelHelpArrowClickListener(this))
    }

    private fun openFeedback() {
        transactionDetailsViewModel.trackTransactionAction()
        val intent = Intent(requireContext(), FeedbackActivity::class.java)
        navigationManager.navigate(intent)
    }

    /**
     * restoreDefaults runs before the overrides so that settings from an earlier screen do not
     * carry over; a null config is ignored.
     */
    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        toolbarConfig?.apply {
            this.restoreDefaults()
            title.set(R.string.details)
            backEnabled.set(true)
            backgroundColor.set(ResourcesCompat.getColor(resources, R.color.toolbar_bg_color, null))
            titleColor.set(ResourcesCompat.getColor(resources, R.color.toolbar_text_color, null))
            navigationIcon.set(R.drawable.ic_close_modal_screen)
            dividerEnabled.set(true)
        }
    }

    /**
     * Sets dealsData only when deals exist; the summary joins each deal item's description with
     * newlines, for example "A\nB", and an empty list gives "".
     */
    private fun bindDealsData(item: TransactionItemDBModel) {
        val dealsItem = item.deals.get()
        dealsItem?.also {
            val dealsLabel = getString(TransactionHistoryHelper.getDealsTitleRes(it))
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
     * Builds rows in a fixed order: entry type, pump number, an optional fuel grade, gallons
     * dispensed, then price per gallon, which gives four or five rows. Every row uses the dark
     * title color and no bold text.
     */
    private fun buildReceiptItems(receiptItem: ReceiptDBModel): List<ReceiptRowData> {
        return ArrayList<ReceiptRowData>().apply {
            add(
                ReceiptRowData(
                    title = getStringResource(R.string.fuel_receipt_item_entry_type),
                    value = receiptItem.entryType.get(),
                    titleColor = getDarkTextColor(),
                    isBold = false
                )
            )

            add(
                ReceiptRowData(
                    title = getStringResource(R.string.fuel_receipt_item_pump_number),
                    value = receiptItem.pumpNumber.get().toString(),
                    titleColor = getDarkTextColor(),
                    isBold = false
                )
            )

            // The grade row is left out when the grade is null or empty.
            if (!receiptItem.fuelGrade.get().isNullOrEmpty()) {
                add(
                    ReceiptRowData(
                        title = getStringResource(R.string.fuel_receipt_item_fuel_grade),
                        value = receiptItem.fuelGrade.get(),
                        titleColor = getDarkTextColor(),
                        isBold = false
                    )
                )
            }

            // Volume is shown with three decimals, for example 12.5 gives "12.500"; String.format
            // uses the default locale, so the decimal separator follows the device language.
            add(
                ReceiptRowData(
                    title = getStringResource(R.string.purchase_history_fuel_gallons_dispensed_id_label),
                    value = String.format("%.3f", receiptItem.volume.get()),
                    titleColor = getDarkTextColor(),
                    isBold = false
                )
            )

            add(
                ReceiptRowData(
                    title = getStringResource(R.string.fuel_receipt_item_price_per_gallon),
                    value = receiptItem.unitPrice.get().toString(),
                    titleColor = getDarkTextColor(),
                    isBold = false
                )
            )
        }
    }

    /**
     * Resolves the color with no theme each time it is called.
     */
    private fun getDarkTextColor(): Int {
        return ResourcesCompat.getColor(resources, R.color.black_700, null)
    }

    /**
     * Inflates the fuel purchase layout through the base initView and returns the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.fuel_purchase_transaction_details_screen)
    }

    /**
     * The lifecycle owner is set first, so LiveData-backed bindings can update once the variables
     * below are assigned.
     */
    override fun setupViewModel() {
        mViewDataBinding.lifecycleOwner = this

        transactionHistoryCentralViewModel = ViewModelProvider(requireActivity()).get(TransactionHistoryPageViewModel::class.java)

        // The factory is given the same selected item, possibly null, that the binds below
        // display.
        transactionDetailsViewModel = ViewModelProvider(this, TransactionDetailsViewModelFactory(transactionHistoryCentralViewModel.getTransactionItem())).get(TransactionHistoryDetailsViewModel::class.java)

        lifecycle.addObserver(transactionDetailsViewModel)

        // When no item is selected, no sections are bound, but the help listeners are still
        // attached.
        transactionHistoryCentralViewModel.getTransactionItem()?.apply {
            mViewDataBinding.model = this

            bindStoreData(this)
            bindPaymentData(this)
            bindPointsData(this)
            bindDealsData(this)
            bindSavingsData(this)
            bindReceiptData(this)
        }
        bindHelpListeners()
    }
}
