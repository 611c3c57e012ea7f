/*
 * Fragment showing one wallet transaction passed in through navigation arguments. setupViewModel
 * reads the item, puts it on the binding and fills two Amount models from it, then wires click
 * listeners. Both the date text and the end icon call clearState on the lazily created view model.
 * The toolbar is configured from a reset screen state.
 */
package com.ralsator.android.userframework.ui.transactionpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.binding2.TransactionRowBinding
import app.fuel.res.ColorIds
import app.res.DrawableIds
import app.resources.StringIds
import app.transactions.injection.WalletDetailsHiltFragment
import app.transactions.injection.WalletDetailsScreenArgs
import app.viewmodel.ScreenState
import model.Amount
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.database.isPointsType
import com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel
import androidx.core.content.res.ResourcesCompat

class WalletDetailsScreen : WalletDetailsHiltFragment<TransactionRowBinding>() {
    private var transactionItem: TransactionItem? = null
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(TransactionHistoryDetailsViewModel::class.java) }
    private val navArgsLazy = navArgs<WalletDetailsScreenArgs>()

    val navArgs: WalletDetailsScreenArgs get() = navArgsLazy.value
    val viewModel get() = viewModelLazy.value

    private fun onBackClick(view: View) {
        closeScreen()
    }

    private fun onCloseClick(view: View) {
        closeScreen()
    }

    private fun bindClickListeners() {
        mViewDataBinding.dateText.setOnClickListener(::onBackClick)
        mViewDataBinding.endIcon.setOnClickListener(::onCloseClick)
    }

    private fun closeScreen() {
        viewModel.clearState()
    }

    private fun bindTransaction(item: TransactionItem) {
        // Without a payment neither Amount is set, although setupViewModel has already put the
        // item on the binding.
        val payment = item.payment ?: return
        val paymentDate = item.timeStamp
        var storeAddress = formatStoreAddress(item.store)

        // Don't show a store address for points transactions
        storeAddress = if (item.isPointsType()) null else storeAddress

        // The secondary block shows the item name, its timestamp and, unless the item is a points
        // type, the formatted store address.
        mViewDataBinding.secondaryAmount = Amount(value = item.name, description = paymentDate, detail = storeAddress)

        mViewDataBinding.primaryAmount = Amount(value = payment.label, description = getString(StringIds.payment_subtitle), detail = payment.description)
    }

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            // Starts from reset, then applies this screen's title, toolbar colours, icon and
            // flags.
            reset()
            title.set(StringIds.wallet_details_title)
            clickable.set(true)
            width.set(ResourcesCompat.getColor(resources, ColorIds.toolbar_primary, null))
            textSize.set(ResourcesCompat.getColor(resources, ColorIds.toolbar_secondary, null))
            iconRes.set(DrawableIds.toolbar_icon)
            checked.set(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; initView then colours the root and returns
        // it.
        val binding = TransactionRowBinding.inflate(inflater, container, false)
        return initView(binding)
    }

    override fun setupViewModel() {
        transactionItem = navArgs.model
        mViewDataBinding.lifecycleOwner = this
        transactionItem?.let {
            mViewDataBinding.transaction = it
            bindTransaction(it)
        }
        // Listeners are bound even when no item came through the arguments.
        bindClickListeners()
    }
}
