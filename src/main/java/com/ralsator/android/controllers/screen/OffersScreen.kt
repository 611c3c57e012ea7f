package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The offers tab of the dashboard; DashboardActivity opens its drawer and shows the profile icon on it.
 */
open class OffersScreen : BaseBindingScreen<ViewDataBinding>()
