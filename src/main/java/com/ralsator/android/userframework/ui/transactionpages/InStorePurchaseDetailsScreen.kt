/*
 * Shows the details of an in-store purchase that arrives as a navigation argument. setupViewModel
 * copies the TransactionItem from args into the binding and then runs one bind step per section:
 * store, payment, points, deals, savings and receipt. Each step turns its part of the item into an
 * Amount, or a list of DetailRow for the receipt, and sets it on the binding. A step returns early
 * when its part of the item is null, so that section's binding property is left unset. Click
 * listeners ask the shared view model to clear its state.
 */
package com.ralsator.android.userframework.ui.transactionpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.binding2.InStorePurchaseDetailsBinding
import resources.R
import resources.TextEllipsize
import app.transactions.injection.InStorePurchaseDetailsHiltFragment
import app.transactions.injection.InStorePurchaseDetailsScreenArgs
import app.viewmodel.ScreenState
import model.Amount
import model.DetailRow
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.database.hasFee
import com.ralsator.android.userframework.model.database.hasNegativeAmount
import com.ralsator.android.userframework.model.database.hasValidDeals
import com.ralsator.android.userframework.model.database.hasValidPoints
import com.ralsator.android.userframework.model.database.haveSavings
import com.ralsator.android.userframework.model.database.isMobileType
import com.ralsator.android.userframework.model.database.isPointsType
import com.ralsator.android.userframework.model.database.toSubTitleResource
import com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel

class InStorePurchaseDetailsScreen : InStorePurchaseDetailsHiltFragment<InStorePurchaseDetailsBinding>() {
    /**
     * Lazy, so ViewModelProvider is not queried until clearState first needs the view model; the
     * instance is scoped to this fragment.
     */
    val viewModel: TransactionHistoryDetailsViewModel by lazy {
        ViewModelProvider(this).get(TransactionHistoryDetailsViewModel::class.java)
    }
    val args: InStorePurchaseDetailsScreenArgs by navArgs()
    /**
     * Stays null until setupViewModel copies it from args; if args.model is null, no section is
     * bound.
     */
    var transactionItem: TransactionItem? = null

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.run {
            reset()
            title.set(R.string.transactions)
            clickable.set(true)
            width.set(ResourcesCompat.getColor(resources, R.color.transactionImageColor, null))
            textSize.set(ResourcesCompat.getColor(resources, R.color.blueColor, null))
            maxLines.set(TextEllipsize.SHOW_ALL)
            checked.set(true)
        }
    }

    /**
     * Store section: the value is the item name, the description is the timestamp, and the detail
     * is the formatted store address, except for points-type items, where the detail is null.
     */
    private fun bindStore(item: TransactionItem) {
        val transactionStoreAddress = formatStoreAddress(item.store)
        val subAmount = if (item.isPointsType()) null else transactionStoreAddress
        val transactionStoreAddress2 = item.timeStamp
        val storeBinding = Amount(
            value = item.name,
            description = transactionStoreAddress2, detail = subAmount
        )
        mViewDataBinding.setTotalAmount(storeBinding)
    }

    /**
     * Hidden for points-type items; the detail comes from makeContent with a single pair mapping
     * the transaction-id label to payment.transactionId.
     */
    private fun bindPayment(item: TransactionItem) {
        val payment = item.payment ?: return
        val transactionId = payment.transactionId
        val code = makeContent(mapOf(getString(R.string.transaction_id) to transactionId))
        val paymentBinding = Amount(
            show = !item.isPointsType(),
            value = item.title,
            description = payment.description,
            detail = code
        )
        mViewDataBinding.setFeeAmount(paymentBinding)
    }

    private fun bindPoints(item: TransactionItem){
        val points = item.points ?: return
        // Fills the points-earned string template with item.subtype.
        val subLabelString = String.format(getString(R.string.transaction_history_points_earned), item.subtype)
        val pointsBinding =  Amount(
            show = points.hasValidPoints(),
            value = points.amount.toString(),
            valueColor = getDefaultColorHex(),
            description = subLabelString,
            detail = points.label
        )
        mViewDataBinding.setPointsAmount(pointsBinding)
    }

    private fun bindDeals(item: TransactionItem){
        val deals = item.deals ?: return
        // Each deal description goes on its own line; a null item list gives a null detail, and an
        // empty list gives an empty string.
        val amountOff = deals.items?.map {
            it.description
        }?.joinToString(separator = "\n")
        val dealsBinding = Amount(show = deals.hasValidDeals(), value = deals.count.toString(),
        valueColor = getDefaultColorHex(), description = getString(deals.toSubTitleResource()), detail = amountOff)
        mViewDataBinding.setCashbackAmount(dealsBinding)
    }

    private fun bindSavings(item: TransactionItem){
        val savings = item.savings ?: return
        val price = savings.amount
        val name = savings.label
        val description = savings.description
        val isPoints = item.isPointsType()
        val isMobile = item.isMobileType()
        // Mobile-type items get the plus string and all others get the minus string; the savings
        // label is the shown value and the sign is its description.
        val sign = if (isMobile) getString(R.string.plus) else getString(R.string.minus)
        val savingsBinding = Amount(show = savings.haveSavings(), value = name,
                valueColor = getDefaultColorHex(), description = sign)
        mViewDataBinding.setTipAmount(savingsBinding)
    }

    private fun bindReceipt(item: TransactionItem){
        val receipt = item.receipt ?: return
        // The details flag follows the points type even when the receipt has no items.
        mViewDataBinding.setShowDetails(item.isPointsType())

        val receiptItems = receipt.items?.mapIndexed { i, it ->
            val changeColor = ResourcesCompat.getColor(resources, R.color.scanFailMessage, null)
            val amount = ResourcesCompat.getColor(resources, R.color.extra_txt_dark_color, null)
            val quantityAmount = it.amount
            // Any amount text containing "-" uses the scan-fail colour, for example "-1.50", while
            // "3.00" uses the dark text colour.
            val savingsAmount = if (quantityAmount?.contains("-") == true) changeColor else amount
            val allItems = receipt.items ?: listOf()
            // Set unless the next row is a discount or a fee belonging to this one
            val isExpired = i == allItems.size - 1 ||
                !allItems[i + 1].hasNegativeAmount() && !allItems[i + 1].hasFee()

            DetailRow(quantity = it.quantity,
                text = it.description ?: "",
                amountColor = savingsAmount,
                trailText = it.amount ?: "",
                amountColorLabel = it.label,
                showSeparatorAbove = isExpired)
        }
        // False for an empty list and null when receipt.items is null.
        mViewDataBinding.setShowReceipt(receiptItems?.isNotEmpty())
        mViewDataBinding.setItems(receiptItems)
    }

    fun clearState() {
        viewModel.clearState()
    }

    private fun setClickListeners() {
        mViewDataBinding.closeButton.setOnClickListener { clearState() }
        mViewDataBinding.closeButton.setOnClickListener { clearState() }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the view returned by initView becomes the
        // fragment's view.
        val layoutInflaterInstance = InStorePurchaseDetailsBinding.inflate(inflater, container, false)
        return initView(layoutInflaterInstance)
    }

    /**
     * The item is set on the binding before the section steps run, and the click listeners are
     * attached even when no item was passed.
     */
    override fun setupViewModel() {
        transactionItem = args.model

        mViewDataBinding.lifecycleOwner = this@InStorePurchaseDetailsScreen

        transactionItem?.let {
            mViewDataBinding.setTransactionItem(it)
            bindStore(it)
            bindPayment(it)
            bindPoints(it)
            bindDeals(it)
            bindSavings(it)
            bindReceipt(it)
        }
        setClickListeners() }

}
