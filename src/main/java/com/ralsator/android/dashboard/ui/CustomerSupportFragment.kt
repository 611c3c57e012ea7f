/*
 * Shows the customer support screen as Compose content inside a data-binding layout, under a
 * centered, clickable toolbar with the customer support title. The toolbar state is reset before
 * each property is set. onCreateView inflates the binding and hands it to initView. onViewCreated
 * then fills the binding's compose view with a fixed composable lambda.
 */
package com.ralsator.android.dashboard.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding3.ComposeSecondBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard.points.CustomerSupportComposableSingletons
import app.dashboard.points.Hilt_CustomerSupportFragment
import app.resources.ids.StringRes
import app.viewmodel.ScreenState

@AndroidEntryPoint
class CustomerSupportFragment : Hilt_CustomerSupportFragment<ComposeSecondBinding>() {

    override fun configureToolbar(state: ScreenState?) {
        // A null state leaves the toolbar untouched.
        state?.apply {
            reset()
            visible.set(true)
            title.set(StringRes.customerSupportTitle)
            clickable.set(true)
            gravity.set(Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView receives the binding before mViewDataBinding.root is read below, so the binding
        // has to go to initView first.
        ComposeSecondBinding.inflate(inflater).also { view ->
            initView(view)
        }
        return mViewDataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewDataBinding
            .composeView
            .setContent(
                CustomerSupportComposableSingletons.getLambda1()
            )

    }
}
