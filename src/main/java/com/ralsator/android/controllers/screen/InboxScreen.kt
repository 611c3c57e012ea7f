package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The member's message inbox, as the account drawer opens it in InboxActivity.
 */
open class InboxScreen : BaseBindingScreen<ViewDataBinding>()
