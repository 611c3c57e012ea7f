/*
 * Generic base fragment that adds nothing to BaseLocationFragment and keeps its binding type.
 */
package com.ralsator.android.cysalio.view

import androidx.databinding.ViewDataBinding
import com.ralsator.android.secommon.view.fragments.BaseLocationFragment

abstract class DataBindingFragment<DB: ViewDataBinding> : BaseLocationFragment<DB>()
