package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A dashboard screen added over the current one rather than replacing it; DashboardActivity drops a second request with the same tag while one is shown.
 */
open class StackedScreen : BaseBindingScreen<ViewDataBinding>()
