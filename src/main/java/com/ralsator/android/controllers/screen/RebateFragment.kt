package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The PayPal rebate verification, as a rebate category's header opens it in RebateActivity (whose
 * back asks before leaving it).
 */
open class RebateFragment : BaseBindingScreen<ViewDataBinding>()
