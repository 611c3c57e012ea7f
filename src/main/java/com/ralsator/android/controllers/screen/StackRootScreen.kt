package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The first screen of a stack that later screens are pushed onto: GenericBackActivity shows it as a
 * top-level screen, without a back-stack entry, and reuses a present one.
 */
open class StackRootScreen : BaseBindingScreen<ViewDataBinding>()
