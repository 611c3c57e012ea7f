package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The member's favourite stores, as the account drawer opens them in StoreListActivity.
 */
open class StoreListScreen : BaseBindingScreen<ViewDataBinding>()
