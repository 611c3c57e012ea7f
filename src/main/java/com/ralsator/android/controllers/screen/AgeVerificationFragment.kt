package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The US age verification, as the preferences open it in AgeVerificationActivity (Canada's is
 * AgeVerificationFragment2).
 */
open class AgeVerificationFragment : BaseBindingScreen<ViewDataBinding>()
