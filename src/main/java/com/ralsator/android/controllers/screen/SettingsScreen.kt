package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The settings tab of the dashboard; DashboardActivity opens its drawer and shows the profile icon on it.
 */
open class SettingsScreen : BaseBindingScreen<ViewDataBinding>()
