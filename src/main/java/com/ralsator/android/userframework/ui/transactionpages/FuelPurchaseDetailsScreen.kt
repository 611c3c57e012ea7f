/*
 * Shows the details of a fuel purchase received as a navigation argument, mapping each part of the
 * TransactionItem onto data binding properties. setupViewModel reads the argument, gives the
 * binding a lifecycle owner, and runs the header, payment, points, deals, savings and receipt bind
 * methods in turn before wiring the back handlers. Every bind method after the header returns
 * early when its part of the item is null, leaving its binding property unassigned. The receipt
 * becomes an ordered list of DetailRow entries assigned to the binding's items.
 */
package com.ralsator.android.userframework.ui.transactionpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.ralsator.android.userframework.model.database.Receipt
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.database.haveSavings
import com.ralsator.android.userframework.model.database.hasValidDeals
import com.ralsator.android.userframework.model.database.hasValidPoints
import com.ralsator.android.userframework.model.database.isMobileType
import com.ralsator.android.userframework.model.database.isPointsType
import com.ralsator.android.userframework.model.database.toSubTitleResource
import com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel
import app.binding2.TransactionDetailsBinding
import app.viewmodel.ScreenState
import app.fuel.res.ColorIds
import resources.LineLimits
import app.resources.StringIds
import app.transactions.injection.FuelPurchaseDetailsHiltFragment
import app.transactions.injection.FuelPurchaseDetailsScreenArgs
import model.Amount
import model.DetailRow

class FuelPurchaseDetailsScreen : FuelPurchaseDetailsHiltFragment<TransactionDetailsBinding>() {

    /**
     * Created lazily and scoped to this fragment; the back handlers are the only place here that
     * use it.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(TransactionHistoryDetailsViewModel::class.java) }
    private val args: FuelPurchaseDetailsScreenArgs by navArgs()
    /**
     * Set from the navigation arguments in setupViewModel; while null, only the click listeners
     * are set up.
     */
    private var transactionItem: TransactionItem? = null

    /**
     * Back handling consists only of clearing the view model's state.
     */
    private fun navigateBack() {
        viewModel.clearState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container and passed to initView, whose returned view
        // is this fragment's root.
        val binding: TransactionDetailsBinding = TransactionDetailsBinding.inflate(inflater, container, false)
        return super.initView(binding)
    }

    override fun setupViewModel() {
        transactionItem = args.model
        mViewDataBinding.setLifecycleOwner(this)

        transactionItem?.let {
            mViewDataBinding.transactionItem = it

            bindHeader(it)
            bindPayment(it)
            bindPoints(it)
            bindDeals(it)
            bindSavings(it)
            bindReceipt(it)
        }

        bindClickListeners()
    }

    override fun configureToolbar(state: ScreenState?) {
        state?.let {
            // reset runs first so each following setter starts from the state's reset values
            // rather than values left from earlier use of the same state object.
            it.reset()
            it.title.set(StringIds.toolbarTitle)
            it.clickable.set(true)
            it.width.set(ResourcesCompat.getColor(resources, ColorIds.toolbarIconTint, null))
            it.textSize.set(ResourcesCompat.getColor(resources, ColorIds.toolbarTextColor, null))
            it.maxLines.set(LineLimits.singleLine)
            it.checked.set(true)
        }
    }

    private fun bindHeader(transactionItem: TransactionItem) {
        // The header detail is always the formatted store address, whatever the transaction type.
        val amount = Amount(
            value = transactionItem.name,
            description = transactionItem.timeStamp,
            detail = formatStoreAddress(transactionItem.store)
        );
        mViewDataBinding.paymentData = amount
    }

    private fun bindPayment(transactionItem: TransactionItem) {
        val payment = transactionItem.payment ?: return

        val transactionIdLabel = getString(StringIds.transactionIdLabel)
        val id = payment.transactionId

        val orderIdLabel= getStringResource(StringIds.orderIdLabel)
        val orderId = payment.orderId

        // mapOf keeps insertion order, so makeContent receives the transaction id entry before the
        // order id entry.
        val details = makeContent(
            mapOf(transactionIdLabel to id, orderIdLabel to orderId))

        // show is false for points-type transactions, hiding the payment block for them even when
        // payment data exists.
        val amount2 = Amount(
            show = transactionItem.isPointsType().not(),
            value = transactionItem.title,
            description = payment.description,
            detail = details
        );
        mViewDataBinding.serviceData = amount2
    }

    private fun bindPoints(transactionItem: TransactionItem) {
        val points = transactionItem.points ?: return
        // Visibility follows hasValidPoints, and the description fills the pointsEarned format
        // string with the transaction subtype.
        val amount = Amount(
            show = points.hasValidPoints(),
            value = points.amount.toString(),
            valueColor = getDefaultColorHex(),
            description = String.format(getString(StringIds.pointsEarned), transactionItem.subtype),
            detail = points.label)
        mViewDataBinding.discountData = amount
    }

    private fun bindDeals(transactionItem: TransactionItem) {
        val deals = transactionItem.deals ?: return
        // Each deal item's description becomes one line of the detail, so items described A and B
        // give A and B joined by a newline; a null item list leaves the detail null.
        val amount = Amount(
            show = deals.hasValidDeals(),
            value = deals.count.toString(),
            valueColor = getDefaultColorHex(),
            description = getString(deals.toSubTitleResource()),
            detail = deals.items?.map { it.description }?.joinToString("\n"))
        mViewDataBinding.subtotalData = amount
    }

    private fun bindSavings(transactionItem: TransactionItem) {
        val savings = transactionItem.savings ?: return
        // Mobile-type transactions get the mobile savings label as description, and every other
        // type gets the total savings label.
        val amount = Amount(
            show = savings.haveSavings(),
            value = savings.label,
            valueColor = getDefaultColorHex(),
            description = if (transactionItem.isMobileType()) getString(StringIds.mobileSavingsLabel) else getString(StringIds.totalSavingsLabel));
        mViewDataBinding.surchargeData = amount
    }

    private fun bindReceipt(transactionItem: TransactionItem) {
        // Without a receipt the method returns and items stays unassigned.
        val receipt = transactionItem.receipt ?: return

        mViewDataBinding.items = buildReceiptRows(receipt)
    }

    /**
     * Resolves a color int from the resources on every access instead of caching it.
     */
    private val rowIconRes: Int
        get() = ResourcesCompat.getColor(resources, ColorIds.rowIconColor, null)

    /**
     * Rows follow a fixed order of entry type, pump number, optional fuel grade, volume and unit
     * price, so the list holds four or five rows, none with a separator above.
     */
    private fun buildReceiptRows(receipt: Receipt): List<DetailRow> {
        val rows = mutableListOf<DetailRow>()

        rows.add(
            DetailRow(
                text = getStringResource(StringIds.entryTypeLabel),
                iconRes = rowIconRes,
                trailText = receipt.entryType,
                showSeparatorAbove = false,
            )
        )
        rows.add(
            DetailRow(
                text = getStringResource(StringIds.pumpNumberLabel),
                iconRes = rowIconRes,
                trailText = receipt.pumpNumber.toString(),
                showSeparatorAbove = false,
            )
        )
        // The fuel grade row is added only when the grade is neither null nor empty.
        if (receipt.fuelGrade.isNullOrEmpty().not()) {
            rows.add(
                DetailRow(
                    text = getStringResource(StringIds.fuelGradeLabel),
                    iconRes = rowIconRes,
                    trailText = receipt.fuelGrade,
                    showSeparatorAbove = false,
                )
            )
        }
        // Volume is formatted to three decimals using the default locale, so 12.5 becomes 12.500,
        // with the decimal separator following the device locale.
        rows.add(
            DetailRow(
                text = getStringResource(StringIds.volumeLabel),
                iconRes = rowIconRes,
                trailText = String.format(
                    "%.3f",
                    receipt.volume
                ),
                showSeparatorAbove = false,
            )
        )
        // Unit price, like pump number, is shown through toString with no formatting applied.
        rows.add(
            DetailRow(
                text = getStringResource(StringIds.unitPriceLabel),
                iconRes = rowIconRes,
                trailText = receipt.unitPrice.toString(),
                showSeparatorAbove = false,
            )
        )

        return rows
    }

    private fun bindClickListeners() {
        // The receipt label and the status icon both run the same back handling.
        mViewDataBinding.receiptLabel.setOnClickListener { navigateBack() }
        mViewDataBinding.statusIcon.setOnClickListener { navigateBack() }
    }
}
