package com.ralsator.android.views.screen

import androidx.databinding.ViewDataBinding
import com.ralsator.android.controllers.screen.BaseBindingScreen

/**
 * The account-refresh flow's terms re-acceptance, as the splash and the home feed open it in
 * UserAuthenticationReacceptTermsActivity when a logged-in member has terms to accept.
 */
open class UserAuthReacceptScreen : BaseBindingScreen<ViewDataBinding>()
