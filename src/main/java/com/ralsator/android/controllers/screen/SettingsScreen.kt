package com.ralsator.android.controllers.screen

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.viewmodels.SettingsViewModel

/**
 * The settings tab of the dashboard; DashboardActivity opens its drawer and shows the profile icon on it.
 * It hosts SettingsViewModel (the environment mode and URL); no layout binds it, so the tab draws no content of its own.
 */
open class SettingsScreen : BaseBindingScreen<ViewDataBinding>() {

    lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
    }
}
