package com.ralsator.android.controllers.screen.transaction_details

import androidx.databinding.ViewDataBinding
import com.ralsator.android.controllers.screen.BaseBindingScreen

/**
 * Base of the transaction detail screens.
 */
abstract class BaseDetailsScreen<B : ViewDataBinding> : BaseBindingScreen<B>()
