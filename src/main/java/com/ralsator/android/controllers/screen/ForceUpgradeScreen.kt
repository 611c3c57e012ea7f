/*
 * Creates ForceUpgradeVM, starts it with onCreate and then binds it as the layout's vm. The screen
 * keeps no other state and passes on no later lifecycle calls.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.ForceUpgradeScreenBinding
import com.ralsator.android.models.view.ForceUpgradeVM

/**
 * Asks for the upgrade: the app configuration's image, and a button that opens its upgrade link.
 */
class ForceUpgradeScreen : BaseBindingScreen<ForceUpgradeScreenBinding>() {

    private lateinit var viewModel: ForceUpgradeVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.force_upgrade_screen)
    }

    override fun setupViewModel() {
        viewModel = ForceUpgradeVM()
        // onCreate runs before the binding receives the view model, so the layout's first bind
        // sees whatever onCreate has set.
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }
}
