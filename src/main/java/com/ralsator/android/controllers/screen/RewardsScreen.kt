package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The rewards tab of the dashboard (sei://dl/my-rewards); DashboardActivity passes it activity results and draws the toolbar without elevation over it.
 */
open class RewardsScreen : BaseBindingScreen<ViewDataBinding>()
