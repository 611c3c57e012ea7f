/*
 * Shows the details of a mobile checkout transaction passed as a navigation argument, using the
 * same section steps as the in-store screen but a different binding layout. onCreateView inflates
 * the binding, passes it to initView and then runs setupItem, which copies the TransactionItem
 * from args and runs the store, payment, points, deals, savings and receipt steps in that order.
 * Each step returns early when its part of the item is null and otherwise writes an Amount, or a
 * DetailRow list, into its own binding property. Two views clear the view model's state when
 * tapped.
 */
package com.ralsator.android.userframework.ui.transactionpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.binding2.MobileCheckoutTransactionDetailsScreenBinding
import resources.R
import resources.TextEllipsize
import app.transactions.injection.MobileCheckoutDetailsHiltFragment
import app.transactions.injection.MobileCheckoutDetailsScreenArgs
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

class MobileCheckoutDetailsScreen : MobileCheckoutDetailsHiltFragment<MobileCheckoutTransactionDetailsScreenBinding>() {
    /**
     * Lazy and scoped to this fragment; it is first created when a click listener calls
     * clearState.
     */
    val viewModel: TransactionHistoryDetailsViewModel by lazy {
        ViewModelProvider(this).get(TransactionHistoryDetailsViewModel::class.java)
    }
    val args: MobileCheckoutDetailsScreenArgs by navArgs()
    /**
     * Filled only by setupItem; if args.model is null, none of the sections is bound.
     */
    var transactionItem: TransactionItem? = null

    override fun configureToolbar(screenState: ScreenState?){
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
     * The detail holds the formatted store address, except for points-type items, where it is
     * null; the value is the item name and the description is the timestamp.
     */
    private fun bindStore(item: TransactionItem) {
        val transactionStoreAddress = formatStoreAddress(item.store)
        val subTransactionStoreAddress = if (item.isPointsType()) null else transactionStoreAddress
        val itemTimeStamp = item.timeStamp
        val storeBinding = Amount(value = item.name, description = itemTimeStamp, detail = subTransactionStoreAddress)

        mViewDataBinding.secondaryAmount = storeBinding
    }

    /**
     * The detail pairs the payments-code label with payment.orderId; the section is hidden for
     * points-type items.
     */
    private fun bindPayment(item: TransactionItem) {
        val payment = item.payment ?: return
        val transactionCode = payment.orderId
        val code = makeContent(mapOf(getString(R.string.payments_code) to transactionCode))
        val paymentBinding = Amount(
            show = !item.isPointsType(),
            value = item.title,
            description = payment.description,
            detail = code
        )
        mViewDataBinding.apply {
            taxAmount = paymentBinding
        }
    }

    private fun bindPoints(item: TransactionItem){
        val points = item.points ?: return
        // The points-earned template is filled with item.subtype.
        val subLabelString = String.format(getString(R.string.transaction_history_points_earned), item.subtype)
        val pointsBinding =  Amount(
            show = points.hasValidPoints(),
            value = points.amount.toString(),
            valueColor = getDefaultColorHex(),
            description = subLabelString,
            detail = points.label
        )
        mViewDataBinding.apply {
            feeAmount = pointsBinding
        }
    }

    private fun bindDeals(item: TransactionItem){
        val deals = item.deals ?: return
        // Deal descriptions are joined one per line; a null list leaves the detail null.
        val amountOff = deals.items?.map {
            it.description
        }?.joinToString(separator = "\n")
        val dealsBinding = Amount(show = deals.hasValidDeals(), value = deals.count.toString(),
            valueColor = getDefaultColorHex(), description = getString(deals.toSubTitleResource()), detail = amountOff)
        mViewDataBinding.apply {
            primaryAmount = dealsBinding
        }
    }

    private fun bindSavings(item: TransactionItem){
        val savings = item.savings ?: return
        val name = savings.label
        val hasSavings = savings.haveSavings()
        val isMobile = item.isMobileType()
        // Plus for mobile-type items and minus otherwise; shown only when haveSavings is true.
        val sign = if (isMobile) getString(R.string.plus) else getString(R.string.minus)

        val savingsBinding = Amount(show = hasSavings, value = name,
            valueColor = getDefaultColorHex(), description = sign)
        mViewDataBinding.apply {
            totalAmount = savingsBinding
        }
    }

    private fun bindReceipt(item: TransactionItem){
        val receipt = item.receipt ?: return
        // Set from the points type before the receipt items are examined, so it is set whenever a
        // receipt exists.
        mViewDataBinding.showDetails =  item.isPointsType()

        val receiptItems = receipt.items?.mapIndexed { i, it ->
            val changeColor = ResourcesCompat.getColor(resources, R.color.scanFailMessage, null)
            val amount = ResourcesCompat.getColor(resources, R.color.extra_txt_dark_color, null)
            val quantityAmount = it.amount
            // Amounts containing "-" take the scan-fail colour; all others take the dark text
            // colour.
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

        mViewDataBinding.apply {
            // Null when receipt.items is null, false when it is empty.
            showReceipt = receiptItems?.isNotEmpty()
        }
        mViewDataBinding.apply {
            items = receiptItems
        }
    }

    /**
     *
     *  SET CLICK LISTENERS
     *
     */
    fun clearState() {
        viewModel.clearState()
    }

    private fun setClickListeners() {
        mViewDataBinding.labelView.setOnClickListener { clearState() }
        mViewDataBinding.secondaryIcon.setOnClickListener { clearState() }
    }

    /**
     * Reads mViewDataBinding, so it must run after initView has received the inflated binding.
     */
    private fun setupItem() {
        transactionItem = args.model
        mViewDataBinding.lifecycleOwner = this@MobileCheckoutDetailsScreen
         transactionItem?.let {
             mViewDataBinding.item = it
             bindStore(it)
             bindPayment(it)
             bindPoints(it)
             bindDeals(it)
             bindSavings(it)
             bindReceipt(it)
         }
        setClickListeners()
    }

    /**
     * Returns the binding's root after setupItem, so the sections are already bound when the view
     * is handed back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflaterInstance = MobileCheckoutTransactionDetailsScreenBinding.inflate(inflater, container, false)
        initView(layoutInflaterInstance)
        setupItem()

        return mViewDataBinding.root
    }
}
