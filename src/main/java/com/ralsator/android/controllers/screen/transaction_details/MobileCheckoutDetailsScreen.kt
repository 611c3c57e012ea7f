/*
 * Shows a mobile-checkout transaction from the item held by the activity-scoped page view model.
 * setupViewModel creates a details view model for this screen from that item, then calls bind
 * methods for the store, purchase, points, deals, savings and receipt sections. Each bind method
 * returns early when its section is null and otherwise assigns display data to a binding variable.
 * Unlike the in-store screen, the purchase section shows a formatted order id, and the points
 * header uses the points section's own subtype.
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
import com.ralsator.android.databinding.MobileCheckoutTransactionDetailsScreenBinding
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.TransactionHistoryDetailsViewModel
import com.ralsator.android.viewmodels.TransactionHistoryPageViewModel
import com.ralsator.android.viewmodels.factory.TransactionDetailsViewModelFactory
import com.ralsator.android.views.transaction_history.ReceiptRowData
import com.ralsator.android.views.transaction_history.TransactionDetailData
import com.ralsator.android.views.transaction_history.getDealValueStringId
import com.ralsator.android.views.transaction_history.isDealsEmphasized
import com.ralsator.android.views.transaction_history.isMainTypePoint
import com.ralsator.android.userframework.model.database.isMobileType
import com.ralsator.android.views.transaction_history.isPointsEmphasized
import com.ralsator.android.views.transaction_history.isSavingsEmphasized
import com.ralsator.android.views.transaction_history.isSpecialBar
import com.ralsator.android.views.transaction_history.isSpecialSubType

class MobileCheckoutDetailsScreen : BaseDetailsScreen<MobileCheckoutTransactionDetailsScreenBinding>() {

    /**
     * Shared with the other screens of the hosting activity. It is lateinit and first assigned in
     * setupViewModel.
     */
    private lateinit var transactionHistoryCentralViewModel: TransactionHistoryPageViewModel
    /**
     * Created per screen from the selected item. It is used only by openFeedback, whose listeners
     * are attached after it is assigned.
     */
    private lateinit var transactionDetailsViewModel: TransactionHistoryDetailsViewModel

    private val tag = InStorePurchaseDetailsScreen::class.java.simpleName

    init {
        // Dependency injection happens at construction time, before the lifecycle callbacks run.
        ApplicationComponent2.getInstance().inject(this)
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        toolbarConfig?.run {
            // Defaults are restored first so that styling from a previous screen does not remain.
            restoreDefaults()
            title.set(R.string.details)
            backEnabled.set(true)
            backgroundColor.set(ResourcesCompat.getColor(resources, R.color.toolbar_bg_color, null))
            titleColor.set(ResourcesCompat.getColor(resources, R.color.toolbar_text_color, null))
            navigationIcon.set(R.drawable.vector_toolbar_back_press_arrow)
            dividerEnabled.set(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The base class inflates the layout and keeps the resulting binding.
        return initView(inflater, container, R.layout.mobile_checkout_transaction_details_screen)
    }

    override fun setupViewModel() {
        transactionHistoryCentralViewModel = ViewModelProvider(requireActivity())[TransactionHistoryPageViewModel::class.java]
        // This item, which may be null, is passed to the factory so the details view model matches
        // the shown transaction.
        val item = transactionHistoryCentralViewModel.getTransactionItem()
        transactionDetailsViewModel = ViewModelProvider(this, TransactionDetailsViewModelFactory(item)).get(TransactionHistoryDetailsViewModel::class.java)
        // Setting the lifecycle owner lets bound observable fields refresh while this screen is
        // active.
        mViewDataBinding.lifecycleOwner = this
        lifecycle.addObserver(transactionDetailsViewModel)
        val data = transactionHistoryCentralViewModel.getTransactionItem()
        // Without a selected item, every section stays unbound, but the help listeners are still
        // attached.
        data?.let {
            mViewDataBinding.model = it
            bindStore(it)
            bindPurchase(it)
            bindPoints(it)
            bindDeals(it)
            bindSavings(it)
            bindReceipts(it)
        }
        bindHelpListeners()
    }

    private fun bindPoints(model: TransactionItemDBModel) {
        val pointsData = model.points.get() ?: return
        // The header template is filled from the points section's subtype.
        val formattedTypeHeader = String.format(
                getString(R.string.transaction_history_points_earned),
                pointsData.subtype.get())
        mViewDataBinding.pointsData = TransactionDetailData(
                pointsData.isPointsEmphasized(),
                pointsData.amount.get().toString(),
                detailValueStyle(),
                formattedTypeHeader,
                pointsData.label.get()
        )
    }

    private fun bindPurchase(model: TransactionItemDBModel) {
        val paymentData = model.payment.get() ?: return
        val orderId = paymentData.orderId.get()
        // The label and the id are joined with one space; a label "Order ID" and id "123" give
        // "Order ID 123".
        val orderIdText = String.format("%s %s",
                stringBy(R.string.transaction_history_points_orderid), orderId)
        mViewDataBinding.purchaseData = TransactionDetailData(
                !model.isMainTypePoint(),
                model.title.get(),
                subtitle = paymentData.description.get(),
                details = orderIdText)
    }

    private fun bindReceipts(model: TransactionItemDBModel) {
        val receipts = model.receipts.get() ?: return
        mViewDataBinding.isPointsType = model.isMainTypePoint()

        // Each receipt line maps to one row, keeping the item order.
        val listItems = receipts.items.mapIndexed { index, item ->
            val greenColor = ResourcesCompat.getColor(resources, R.color.green_2, null)
            val blackColor = ResourcesCompat.getColor(resources, R.color.black_700, null)
            val amount = item.amount.get()
            // Values beginning with "-", such as "-0.99", are green; others and nulls are black.
            val textColor = if (amount != null && amount.startsWith("-")) {
                greenColor
            } else {
                blackColor
            }

            ReceiptRowData(item.quantity.get(),
                    label = item.description.get().orEmpty(),
                    valueTextColor = textColor,
                    value = item.amount.get(),
                    itemLabel = item.label.get().orEmpty(),
                    topLineEnable = index == (receipts.items.size - 1) ||
                            !(receipts.items[index + 1].isSpecialSubType() ||
                                    receipts.items[index + 1].isSpecialBar()))
        }

        // No receipt items means the section is disabled; a null receipts section leaves both
        // variables unset.
        mViewDataBinding.isReceiptDataEnabled = listItems.isNotEmpty()
        mViewDataBinding.receiptViewData = listItems
    }

    private fun bindSavings(model: TransactionItemDBModel) {
        val savingsData = model.savings.get() ?: return
        val savingsSubType = savingsData.amount.get()
        val label = savingsData.label.get()
        val isEmphasized = savingsData.isSavingsEmphasized()
        // Mobile-type items show the per-gallon header; all others show the total-savings header.
        val header = if (model.isMobileType()) {
            getString(R.string.savings_per_gallon)
        } else {
            getString(R.string.transaction_history_total_savings)
        }

        mViewDataBinding.savingsData = TransactionDetailData(
                isEmphasized,
                savingsSubType.toString(),
                detailValueStyle(),
                header,
                label
        )
    }

    private fun bindStore(model: TransactionItemDBModel) {
        // Items whose main type is points receive a null location, so no store name is shown.
        val storeName = getStoreLocation(model.store.get())

        // Check if store name should be passed for layout binding depending on main type
        val nameToDisplay = if (model.isMainTypePoint()) {
            null
        } else {
            storeName
        }

        mViewDataBinding.storeData = TransactionDetailData(
                title = model.name.get(),
                subtitle = model.timeStamp.get(),
                details = nameToDisplay)
    }

    /**
     * <p>
     *     Bind View click listeners for help sections
     * </p>
     */
    private fun bindHelpListeners() {
        mViewDataBinding.viewHelpTransaction.setOnClickListener { openFeedback() }
        mViewDataBinding.imgViewHelpArrow.setOnClickListener { openFeedback() }
    }
    
    private fun bindDeals(model: TransactionItemDBModel) {
        val dealsData = model.deals.get() ?: return

        // Deal descriptions are stacked one per line in item order.
        val titles = dealsData.items.map { it.description.get() }.joinToString("\n")
        mViewDataBinding.dealsData = TransactionDetailData(
                dealsData.isDealsEmphasized(),
                dealsData.count.get().toString(),
                detailValueStyle(),
                getString(dealsData.getDealValueStringId()),
                titles
        )
    }

    private fun stringBy(resId: Int): String {
        // Reads the string from the fragment's resources; it is used for the order id label.
        return resources.getString(resId)
    }

    /**
     * <p>Open feedback activity for help</p>
     */
    private fun openFeedback() {
        // The action is tracked through the details view model before the feedback activity opens.
        transactionDetailsViewModel.trackTransactionAction()
        navigationManager.navigate(Intent(requireContext(), FeedbackActivity::class.java))
    }
}
