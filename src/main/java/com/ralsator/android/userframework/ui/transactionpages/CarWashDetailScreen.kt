/*
 * Shows the details of a car wash transaction received as a navigation argument, turning each part
 * of the TransactionItem into an Amount assigned to a data binding property. setupViewModel reads
 * the argument, gives the binding a lifecycle owner, then runs the header, payment, points, deals
 * and savings bind methods before wiring the back handlers. Every bind method after the header
 * returns early when its part of the item is null, leaving its binding property unassigned.
 */
package com.ralsator.android.userframework.ui.transactionpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.database.haveSavings
import com.ralsator.android.userframework.model.database.hasValidDeals
import com.ralsator.android.userframework.model.database.hasValidPoints
import com.ralsator.android.userframework.model.database.isMobileType
import com.ralsator.android.userframework.model.database.isPointsType
import com.ralsator.android.userframework.model.database.toSubTitleResource
import com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel
import app.binding2.CarwashTransactionDetailsScreenBinding
import app.viewmodel.ScreenState
import app.fuel.res.ColorIds
import resources.LineLimits
import app.resources.StringIds
import app.transactions.injection.CarWashDetailHiltFragment
import app.transactions.injection.CarWashDetailScreenArgs
import model.Amount

class CarWashDetailScreen : CarWashDetailHiltFragment<CarwashTransactionDetailsScreenBinding>() {

    /**
     * Created lazily and scoped to this fragment through ViewModelProvider(this); only the back
     * handlers touch it here.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(TransactionHistoryDetailsViewModel::class.java) }
    private val args: CarWashDetailScreenArgs by navArgs()
    /**
     * Set from the navigation arguments in setupViewModel; while null, no transaction data is
     * bound and only the click listeners are set up.
     */
    private var transactionItem: TransactionItem? = null

    /**
     * Back handling here consists only of clearing the view model's state.
     */
    private fun navigateBack() {
        viewModel.clearState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container and handed to initView, whose returned view
        // becomes this fragment's root.
        val binding: CarwashTransactionDetailsScreenBinding = CarwashTransactionDetailsScreenBinding.inflate(inflater, container, false)
        return super.initView(binding)
    }

    override fun setupViewModel() {
        transactionItem = args.model
        mViewDataBinding.setLifecycleOwner(this)

        transactionItem?.let {
            mViewDataBinding.transaction = it
            bindHeader(it)
            bindPayment(it)
            bindPoints(it)
            bindDeals(it)
            bindSavings(it)
        }

        bindClickListeners()
    }

    override fun configureToolbar(state: ScreenState?) {
        state?.let {
            // Resetting first makes each following setter start from the state's reset values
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
        // Create address line if needed
        val addressLine = formatStoreAddress(transactionItem.store).takeUnless { transactionItem.isPointsType() }
        val amount = Amount(
            value = transactionItem.name,
            description = transactionItem.timeStamp,
            detail = addressLine
        );

        mViewDataBinding.balanceAmount =
            amount
    }

    private fun bindPayment(transactionItem: TransactionItem) {
        // Without payment data the method returns and feeAmount stays unassigned.
        val payment = transactionItem.payment ?: return

        val id = payment.transactionId
        // makeContent receives a single label-to-value pair, the transaction id under its
        // localized label.
        val details = makeContent(mapOf(
            getString(StringIds.transactionIdLabel) to id,
        ))
        // show is false for points-type transactions, so the payment block is hidden for them even
        // when payment data exists.
        val amount2 = Amount(
            show = transactionItem.isPointsType().not(),
            value = transactionItem.title,
            description = payment.description,
            detail = details
        );

        mViewDataBinding.feeAmount = amount2
    }

    private fun bindPoints(transactionItem: TransactionItem) {
        val points = transactionItem.points ?: return
        // show follows hasValidPoints, and the description fills the pointsEarned format string
        // with the transaction subtype.
        val amount = Amount(
            show = points.hasValidPoints(),
            value = points.amount.toString(),
            valueColor = getDefaultColorHex(),
            description = String.format(getString(StringIds.pointsEarned), transactionItem.subtype),
            detail = points.label)

        mViewDataBinding.secondaryAmount = amount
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

        mViewDataBinding.primaryAmount = amount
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
        mViewDataBinding.totalAmount = amount
    }

    private fun bindClickListeners() {
        // The caption text and the end icon both run the same back handling.
        mViewDataBinding.captionText.setOnClickListener { navigateBack() }
        mViewDataBinding.endIcon.setOnClickListener { navigateBack() }
    }
}
