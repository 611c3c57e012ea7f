/*
 * Shows a points transaction from a navigation argument as a left and a right summary.
 * setupViewModel copies the TransactionItem into the binding and calls bindPoints. bindPoints puts
 * the name and timestamp on the left and the points amount, coloured by displayPointsColor, on the
 * right. It also marks the view expanded only for expired points. Taps on two views clear the
 * shared view model's state.
 */
package com.ralsator.android.userframework.ui.transactionpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.binding2.TransactionSummaryBinding
import resources.R
import resources.TextEllipsize
import app.transactions.injection.PointsDetailsHiltFragment
import app.transactions.injection.PointsDetailsScreenArgs
import app.viewmodel.ScreenState
import model.Amount
import com.ralsator.android.userframework.model.database.PointsType
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.database.displayPointsColor
import com.ralsator.android.userframework.model.database.pointsType
import com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel

class PointsDetailsScreen : PointsDetailsHiltFragment<TransactionSummaryBinding>() {

    val viewModel: TransactionHistoryDetailsViewModel by lazy {
        ViewModelProvider(this).get(TransactionHistoryDetailsViewModel::class.java)
    }
    val args: PointsDetailsScreenArgs by navArgs()
    /**
     * Set from args in setupViewModel; while null, bindPoints is skipped.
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

    private fun bindPoints(item: TransactionItem){
        // Without points, neither side nor the expanded flag is set.
        val points = item.points ?: return

        val leftBinding = Amount(value = item.name, description = item.timeStamp)
        mViewDataBinding.leftDetail = leftBinding

        val points2 = points.amount.toString()
        val pointsName = item.name
        val pointsLabel = points.label
        // The colour comes from displayPointsColor on the item, converted by getColorHex, so it
        // can differ per points type.
        val pointsColor = getColorHex(item.displayPointsColor())

        val rightBinding = Amount(value = points2, valueColor = pointsColor,
            description = pointsName, detail = pointsLabel)


        mViewDataBinding.apply {
            rightDetail = rightBinding
            // True only when pointsType() is EXPIRED; every other type leaves it false.
            expanded = item.pointsType() == PointsType.EXPIRED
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
        mViewDataBinding.secondLabel.setOnClickListener { clearState() }
        mViewDataBinding.imageSecond.setOnClickListener { clearState() }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflaterInstance = TransactionSummaryBinding.inflate(inflater, container, false)
        return initView(layoutInflaterInstance)
    }

    /**
     * The item is bound before bindPoints, and click listeners are attached even when no item was
     * passed.
     */
    override fun setupViewModel() {
        transactionItem = args.model

        mViewDataBinding.lifecycleOwner = this@PointsDetailsScreen

        transactionItem?.let {
            mViewDataBinding.transactionItem = it
            bindPoints(it)
        }
        setClickListeners()
    }
}
